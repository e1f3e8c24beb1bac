/*
 * Defines the about screen's list content as LazyListScope extension lambdas, so a list adds them
 * in order by invoking each one with its own scope.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation.interFamily
import app.navigation.ShowText
import app.navigation.dpToSp
import pol.animalmod.minecraft.R

/**
 * The about screen's list, one item per slot in the GuideItems pattern: the title, the text and
 * a closing gap.
 */
internal object AboutComposables {
    /**
     * Invoked on a LazyListScope, each slot adds exactly one item.
     */
    val titleSlot: LazyListScope.() -> Unit = {
        item {
            ShowText(stringResource(R.string.vhglak_scr_vhglak_about_title))
        }
    }

    val contentSlot: LazyListScope.() -> Unit = {
        item {
            // The text fills the width minus 16dp on each side and starts at the leading edge.
            Text(
                text = stringResource(R.string.vhglak_scr_vhglak_about_text),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Color(0xFF171616),
                fontSize = dpToSp(16f),
                fontFamily = interFamily,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * Holds the same lambda as RowItems.spacer16Item, so this list and the others that use it
     * share one gap item.
     */
    val spacerSlot: LazyListScope.() -> Unit = RowItems.spacer16Item
}
