/*
 * Navigation options that pop the back stack up to and including the ScrLoad destination.
 */
package app.screens

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

object NavigateWithPopUp : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo("ScrLoad", PopUpToInclusive)
    }
}
