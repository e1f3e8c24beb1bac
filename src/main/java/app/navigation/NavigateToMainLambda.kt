/*
 * Same options block as navigateToHomeLambda: it pops the back stack to destination id 0.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

val navigateToMainLambda: NavOptionsBuilder.() -> Unit = {
    this.popUpTo(0)
}
