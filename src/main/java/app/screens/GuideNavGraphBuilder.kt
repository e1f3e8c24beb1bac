package app.screens

import androidx.navigation.NavOptionsBuilder

object GuideNavGraphBuilder : (NavOptionsBuilder) -> Unit {
    /**
     * Every call pops up to destination id 0 and sets nothing else.
     */
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(0) {}
    }
}
