// Name layer for the decompiled composables: n0.i_2.a_2.b is the empty Modifier.
package n0

import androidx.compose.ui.Modifier

object i_2 {
    object a_2 {
        val b: Modifier = Modifier
    }
}
