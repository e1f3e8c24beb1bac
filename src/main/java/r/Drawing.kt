// Name layer for the decompiled composables: r.g_2.a is background, r.a1_2.a Image.
package r

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import c0.compose

object g_2 {
    fun a(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)
}

object a1_2 {
    /** Image; bit n of mask set gives argument n the API's own default. */
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int
    ) = composer.compose {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            alignment = alignment ?: Alignment.Center,
            contentScale = contentScale ?: ContentScale.Fit,
            alpha = if (mask and (1 shl 5) != 0) DefaultAlpha else alpha,
            colorFilter = colorFilter
        )
    }
}
