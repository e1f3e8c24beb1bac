/*
 * Holds a composable RowScope lambda that draws the privacy screen's bold, centered 14-size "yes"
 * label in the dark text colour. Because its receiver is RowScope, it can be passed wherever
 * row-scoped content is taken.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.navigation.interFamily
import app.navigation.dpToSp
import pol.animalmod.minecraft.R

internal object PrivacyButtons {
    val yesButtonItem: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.vhglak_scr_vhglak_pp_btn_yes),
            modifier = Modifier,
            color = Color(0xFF171616),
            fontSize = dpToSp(14f),
            fontFamily = interFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
