/*
 * Navigation options block that pops the back stack to destination id 0.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

val navigateToHomeLambda: NavOptionsBuilder.() -> Unit = {
    this.popUpTo(0)
}
