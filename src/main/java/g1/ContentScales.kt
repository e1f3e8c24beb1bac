// Name layer for the decompiled composables: g1.f_2.a_2.c is ContentScale.Fit.
package g1

import androidx.compose.ui.layout.ContentScale

object f_2 {
    object a_2 {
        val c: ContentScale = ContentScale.Fit
    }
}
