/*
 * Holds ready-made lazy-list items for a guide page: a main heading, then two sections, each with
 * a bold centred title, a 6-unit gap and start-aligned body text, divided by 16-unit gaps and a
 * thin line. Each field is a LazyItemContent built by composableLambdaInstance with its own
 * integer key. Every item ignores its LazyItemScope and draws only through the composer it
 * receives, so it runs only inside composition. The text items read their strings with
 * stringResource on each run. All fields are var, so any item can be replaced at runtime.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation.ShowText
import app.navigation.dpToSp
import app.navigation.interFamily
import pol.animalmod.minecraft.R

/**
 * Because the items are fields of an object, each lambda instance is created once when the object
 * is first loaded, not on every composition.
 */
object GuideComposables {
    /**
     * Each block draws its body unless changed masked with 0x51 equals 16 and composer.skipping is
     * true; only then is composer.skipToGroupEnd() called instead.
     */
    var guideTitle: LazyItemContent = composableLambdaInstance(508654836, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // The main heading goes through ShowText instead of the Text setup the section titles
            // use, so its look comes from ShowText and not from this file.
            ShowText(stringResource(R.string.vhglak_scr_vhglak_guide_title, composer), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    var guide1Title: LazyItemContent = composableLambdaInstance(982182941, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            val text = stringResource(R.string.vhglak_scr_vhglak_guide_1_title, composer)
            // The 16-unit horizontal inset matches the body text and the line, so every block
            // shares the same left and right margin.
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            val fontFamily = interFamily
            val fontWeight = FontWeight.Bold
            // The 24f value and the composer go to dpToSp to get the font size. The body text
            // passes its 16f the same way.
            val fontSize = dpToSp(24f, composer)
            // The colour 0xFF171616 recurs in both titles, both texts and the line; edit
            // every copy together. Titles are centred, texts start-aligned.
            Text(text, modifier, Color(0xFF171616), fontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.Center, 0L, 0, false, 0, null,
                null, composer, 1769904, 0, 64912)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    var spacer6A: LazyItemContent = composableLambdaInstance(-2130551620, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // Width fills the space while height(6.dp) fixes the height, so the result is a
            // full-width 6-unit gap between a title and its text.
            Spacer(Modifier.fillMaxSize().height(6.dp), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    var guide1Text: LazyItemContent = composableLambdaInstance(-948318885, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            val text = stringResource(R.string.vhglak_scr_vhglak_guide_1_text, composer)
            val baseModifier = Modifier.fillMaxWidth()
            // The one value 16f sets both the horizontal inset and the size passed to dpToSp.
            // Changing it moves the margin and the font size together.
            val size = 16f
            val modifier = baseModifier.padding(horizontal = size.dp)
            val fontSize = dpToSp(size, composer)
            val fontFamily = interFamily
            // The font weight slot is null here, where the titles pass Bold, so body text keeps
            // the default weight.
            Text(text, modifier, Color(0xFF171616), fontSize, null, null, fontFamily, 0L, null, TextAlign.Start, 0L, 0, false, 0, null,
                null, composer, 1573296, 0, 64944)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    /**
     * spacer16A, spacer16B and spacer16C draw the same 16-unit gap and differ only in their key,
     * so each field stays a separate lambda.
     */
    var spacer16A: LazyItemContent = composableLambdaInstance(233913850, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            Spacer(Modifier.fillMaxSize().height(16.dp), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    // Thin line: a spacer one unit high filled with the text colour
    var paddedSpacer: LazyItemContent = composableLambdaInstance(1416146585, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // The 16f inset comes before the background, so the text colour fills only what is
            // inside it. This call passes 0 where the plain spacers pass 6.
            Spacer(Modifier.fillMaxSize().padding(horizontal = 16.dp).background(Color(0xFF171616), RectangleShape).height(1.dp), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    var spacer16B: LazyItemContent = composableLambdaInstance(-1696587976, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            Spacer(Modifier.fillMaxSize().height(16.dp), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    /**
     * Same layout as guide1Title, with the second section's string. Restyle both titles together.
     */
    var guide2Title: LazyItemContent = composableLambdaInstance(-514355241, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            val text = stringResource(R.string.vhglak_scr_vhglak_guide_2_title, composer)
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            val fontFamily = interFamily
            val fontWeight = FontWeight.Bold
            val fontSize = dpToSp(24f, composer)
            Text(text, modifier, Color(0xFF171616), fontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.Center, 0L, 0, false, 0, null,
                null, composer, 1769904, 0, 64912)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    /**
     * Same as spacer6A under its own key. A change to the title-to-text gap has to be made in
     * both.
     */
    var spacer6B: LazyItemContent = composableLambdaInstance(667877494, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            Spacer(Modifier.fillMaxSize().height(6.dp), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    /**
     * Same as guide1Text for the second section, including the shared 16f value for both inset and
     * font size.
     */
    var guide2Text: LazyItemContent = composableLambdaInstance(1850110229, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            val text = stringResource(R.string.vhglak_scr_vhglak_guide_2_text, composer)
            val baseModifier = Modifier.fillMaxWidth()
            val size = 16f
            val modifier = baseModifier.padding(horizontal = size.dp)
            val fontSize = dpToSp(size, composer)
            val fontFamily = interFamily
            Text(text, modifier, Color(0xFF171616), fontSize, null, null, fontFamily, 0L, null, TextAlign.Start, 0L, 0, false, 0, null,
                null, composer, 1573296, 0, 64944)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

    /**
     * The last item declared in this object: a 16-unit gap after the second section's text.
     */
    var spacer16C: LazyItemContent = composableLambdaInstance(-716185573, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.skipping) {
            Spacer(Modifier.fillMaxSize().height(16.dp), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    } as LazyItemContent

}
