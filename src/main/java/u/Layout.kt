// Name layer for the decompiled composables: u.* are the layout modifiers and Spacer.
package u

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.compose

object g0_2 {
    fun e(): Modifier = Modifier.fillMaxSize()

    fun f(m: Modifier): Modifier = m.fillMaxWidth()

    fun g(m: Modifier, height: Float): Modifier = m.height(height.dp)

    fun i(size: Float): Modifier = Modifier.size(size.dp)
}

object l_2 {
    /** padding(horizontal, vertical); bit n of mask set gives argument n its default, 0. */
    fun b(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp
    )
}

object i0_2 {
    fun a(m: Modifier, composer: Composer, changed: Int) = composer.compose { Spacer(m) }
}
