// Name layer for the decompiled composables: the app's composables called with a composer.
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import c0.compose

fun ShowText(text: String, composer: Composer, changed: Int) = composer.compose { ShowText(text) }

fun dpToSp(dp: Float, composer: Composer): TextUnit = composer.compose { dpToSp(dp) }

fun Int.spToPx(composer: Composer): TextUnit = composer.compose { dpToSp(toFloat()) }
