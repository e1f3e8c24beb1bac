// The app's composables called with the composer a caller hands over, as compiled code calls them.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit

/** Runs a composable with the composer it is handed, as the compiler would. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/**
 * The changed flags are not used; compose always hands the inner composable 0.
 */
fun ShowText(text: String, composer: Composer, changed: Int) = composer.compose { ShowText(text) }

fun dpToSp(dp: Float, composer: Composer): TextUnit = composer.compose { dpToSp(dp) }

/**
 * Converts the Int to Float before delegating, so 16 is handled exactly like 16f.
 */
fun Int.dpToSp(composer: Composer): TextUnit = composer.compose { dpToSp(toFloat()) }
