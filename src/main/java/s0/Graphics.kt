// Name layer for the decompiled composables: s0.g_2.c is Color(long), s0.l0_2.a RectangleShape.
package s0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object g_2 {
    fun c(argb: Long): Color = Color(argb)
}

object l0_2 {
    val a: Shape = RectangleShape
}
