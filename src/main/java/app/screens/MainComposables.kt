package app.screens

import app.navigation.ShowText
import pol.animalmod.minecraft.R

object MainComposables {
    var mainTitle: j0.b_2 = j0.c_2.b(1149721516, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            val textId = R.string.vhglak_scr_vhglak_main_title
            // composer2 and textId2 only alias composer and textId, so this equals calling
            // ShowText directly.
            val composer2 = composer
            val textId2 = textId
            ShowText(k1.c_2.a(textId2, composer2), composer2, 0)
        } else {
            composer.I()
        }
    } as j0.b_2

}
