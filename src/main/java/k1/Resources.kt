// Name layer for the decompiled composables: k1.c_2.a is stringResource, k1.b_2.a painterResource.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import c0.compose

object c_2 {
    fun a(id: Int, composer: Composer): String = composer.compose { stringResource(id) }
}

object b_2 {
    fun a(id: Int, composer: Composer): Painter = composer.compose { painterResource(id) }
}
