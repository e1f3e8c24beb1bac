package app.screens

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

object NavigateWithPopUp : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.b()
        navOptions.popUpToId = -1
        navOptions.inclusive = false
        val builder = PopUpToBuilder()
        PopUpToInclusive(builder)
        // Copied from the builder, so inclusive ends true despite the reset above.
        navOptions.inclusive = builder.inclusive
        navOptions.saveState = builder.saveState
    }
}
