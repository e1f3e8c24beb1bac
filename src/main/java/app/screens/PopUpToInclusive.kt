/*
 * Makes a popUpTo inclusive, so the target destination is removed too.
 */
package app.screens

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
