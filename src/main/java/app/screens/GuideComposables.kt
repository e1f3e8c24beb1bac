package app.screens

import app.navigation.ShowText
import app.navigation.dpToSp
import app.navigation.interFamily
import pol.animalmod.minecraft.R
import s0.l0_2
import u.g0_2
import u.i0_2

object GuideComposables {
    /**
     * Each block draws its body unless changed masked with 0x51 equals 16 and composer.k() is
     * true; only then is composer.I() called instead.
     */
    var guideTitle: j0.b_2 = j0.c_2.b(508654836, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            ShowText(k1.c_2.a(R.string.vhglak_scr_vhglak_guide_title, composer), composer, 0)
        } else {
            composer.I()
        }
    } as j0.b_2

    var guide1Title: j0.b_2 = j0.c_2.b(982182941, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            val text = k1.c_2.a(R.string.vhglak_scr_vhglak_guide_1_title, composer)
            // The 16f inset is shared by both titles, both texts and the line, so change it
            // everywhere together to keep them in step.
            val modifier = u.l_2.b(g0_2.f(n0.i_2.a_2.b), 16f, 0.0f, 2)
            val fontFamily = interFamily
            val fontWeight = s1.x_2.i
            val fontSize = dpToSp(24f, composer)
            // The colour literal 4279703062L recurs in both titles, both texts and the line; edit
            // every copy together. Titles pass y1.d_2(3), texts y1.d_2(5).
            a0.c0_2.b(text, modifier, s0.g_2.c(4279703062L), fontSize, null, fontWeight, fontFamily, 0L, null, y1.d_2(3), 0L, 0, false, 0, null,
                null, composer, 1769904, 0, 64912)
        } else {
            composer.I()
        }
    } as j0.b_2

    var spacer6A: j0.b_2 = j0.c_2.b(-2130551620, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            // Spacers use 6f between a title and its text and 16f around the line and between
            // sections.
            i0_2.a(g0_2.g(g0_2.e(), 6f), composer, 6)
        } else {
            composer.I()
        }
    } as j0.b_2

    var guide1Text: j0.b_2 = j0.c_2.b(-948318885, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            val text = k1.c_2.a(R.string.vhglak_scr_vhglak_guide_1_text, composer)
            val baseModifier = g0_2.f(n0.i_2.a_2.b)
            // One value feeds both the inset and the font size: 16f gives a 16f inset and
            // dpToSp(16f) text.
            val size = 16f
            val modifier = u.l_2.b(baseModifier, size, 0.0f, 2)
            val fontSize = dpToSp(size, composer)
            val fontFamily = interFamily
            a0.c0_2.b(text, modifier, s0.g_2.c(4279703062L), fontSize, null, null, fontFamily, 0L, null, y1.d_2(5), 0L, 0, false, 0, null,
                null, composer, 1573296, 0, 64944)
        } else {
            composer.I()
        }
    } as j0.b_2

    var spacer16A: j0.b_2 = j0.c_2.b(233913850, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            i0_2.a(g0_2.g(g0_2.e(), 16f), composer, 6)
        } else {
            composer.I()
        }
    } as j0.b_2

    // Thin line: a spacer one unit high filled with the text colour
    var paddedSpacer: j0.b_2 = j0.c_2.b(1416146585, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            // Built inside out: apply the 16f inset to g0_2.e(), fill what is inside it with the text
            // colour, then set height 1f. This call passes 0 where the plain spacers pass 6.
            i0_2.a(g0_2.g(r.g_2.a(u.l_2.b(g0_2.e(), 16f, 0.0f, 2), s0.g_2.c(4279703062L), l0_2.a), 1f), composer, 0)
        } else {
            composer.I()
        }
    } as j0.b_2

    var spacer16B: j0.b_2 = j0.c_2.b(-1696587976, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            i0_2.a(g0_2.g(g0_2.e(), 16f), composer, 6)
        } else {
            composer.I()
        }
    } as j0.b_2

    /**
     * Same arguments as guide1Title apart from the string; keep the two in step.
     */
    var guide2Title: j0.b_2 = j0.c_2.b(-514355241, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            val text = k1.c_2.a(R.string.vhglak_scr_vhglak_guide_2_title, composer)
            val modifier = u.l_2.b(g0_2.f(n0.i_2.a_2.b), 16f, 0.0f, 2)
            val fontFamily = interFamily
            val fontWeight = s1.x_2.i
            val fontSize = dpToSp(24f, composer)
            a0.c0_2.b(text, modifier, s0.g_2.c(4279703062L), fontSize, null, fontWeight, fontFamily, 0L, null, y1.d_2(3), 0L, 0, false, 0, null,
                null, composer, 1769904, 0, 64912)
        } else {
            composer.I()
        }
    } as j0.b_2

    var spacer6B: j0.b_2 = j0.c_2.b(667877494, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            i0_2.a(g0_2.g(g0_2.e(), 6f), composer, 6)
        } else {
            composer.I()
        }
    } as j0.b_2

    var guide2Text: j0.b_2 = j0.c_2.b(1850110229, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            val text = k1.c_2.a(R.string.vhglak_scr_vhglak_guide_2_text, composer)
            val baseModifier = g0_2.f(n0.i_2.a_2.b)
            val size = 16f
            val modifier = u.l_2.b(baseModifier, size, 0.0f, 2)
            val fontSize = dpToSp(size, composer)
            val fontFamily = interFamily
            a0.c0_2.b(text, modifier, s0.g_2.c(4279703062L), fontSize, null, null, fontFamily, 0L, null, y1.d_2(5), 0L, 0, false, 0, null,
                null, composer, 1573296, 0, 64944)
        } else {
            composer.I()
        }
    } as j0.b_2

    var spacer16C: j0.b_2 = j0.c_2.b(-716185573, false) { distanceXA: v.f_2, composer: c0.i_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.k()) {
            i0_2.a(g0_2.g(g0_2.e(), 16f), composer, 6)
        } else {
            composer.I()
        }
    } as j0.b_2

}
