// Name layer for the decompiled composables: s1.x_2.i is FontWeight.Bold, s1.x_2.j FontWeight.SemiBold.
package s1

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    val i = FontWeight.Bold
    val j = FontWeight.SemiBold
}
