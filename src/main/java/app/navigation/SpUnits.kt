/*
 * Composable helpers that turn dp values into sp text sizes using the current LocalDensity; the Dp
 * overload and the Dp.toSp extension both delegate to the Float version.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun dpToSp(dp: Float): TextUnit {
    val density = LocalDensity.current
    // Conversion takes the font scale into account, so the text keeps its dp size whatever the
    // user's font setting. Under linear scaling, 16 dp at font scale 2 gives 8 sp.
    return with(density) { dp.dp.toSp() }
}

@Composable
fun dpToSp(dp: Dp): TextUnit = dpToSp(dp.value)

@Composable
fun Dp.toSp(): TextUnit = dpToSp(this)
