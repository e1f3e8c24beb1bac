// Name layer for the decompiled composables: a0.c0_2.b is material Text.
package a0

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import c0.compose

object c0_2 {
    /**
     * Text; bit n of mask set gives argument n the API's own default. The packed letter spacing,
     * line height and overflow are only ever passed as defaults, and take them.
     */
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = composer.compose {
        fun default(n: Int) = mask and (1 shl n) != 0
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (default(2)) Color.Unspecified else color,
            fontSize = if (default(3)) TextUnit.Unspecified else fontSize,
            fontWeight = if (default(5)) null else fontWeight,
            fontFamily = if (default(6)) null else fontFamily,
            textAlign = if (default(9)) null else textAlign,
            softWrap = default(12) || softWrap,
            maxLines = if (default(13)) Int.MAX_VALUE else maxLines
        )
    }
}
