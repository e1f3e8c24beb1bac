/*
 * Holds the main screen's single lazy-list item, a title drawn through ShowText from the main
 * title string. It skips drawing under the same composer check as the guide items.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.navigation.ShowText
import pol.animalmod.minecraft.R

object MainComposables {
    var mainTitle: LazyItemContent = composableLambdaInstance(1149721516, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            ShowText(stringResource(R.string.vhglak_scr_vhglak_main_title, composer), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

}
