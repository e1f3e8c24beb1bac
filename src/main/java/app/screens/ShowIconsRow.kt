/*
 * Pairs each icon resource with its label string in a fixed list and draws them inside one Row in
 * that list's order. Each entry therefore needs both a mipmap and a string id.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.interFamily
import app.navigation.dpToSp
import pol.animalmod.minecraft.R

/** The about, main and guide icons of the top bar in a centred row; labels only when showLabels. */
@Composable
fun ShowIconsRow(showLabels: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With showLabels false, the label ids are never resolved and the row holds only three 24
        // dp images with 12 dp padding on each side.
        listOf(
            R.mipmap.vhglak_vhglak_ic_about to R.string.vhglak_topbuttonbar_vhglak_about,
            R.mipmap.vhglak_vhglak_ic_main to R.string.vhglak_topbuttonbar_vhglak_main,
            R.mipmap.vhglak_vhglak_ic_guide to R.string.vhglak_topbuttonbar_vhglak_guide
        ).forEach { (icon, label) ->
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 12.dp).size(24.dp)
            )
            // Each Image has a null contentDescription, so with labels off nothing names an icon
            // for accessibility; with labels on, each text follows its own icon.
            if (showLabels) {
                Text(
                    text = stringResource(label),
                    color = Color(0xFF171616),
                    fontFamily = interFamily,
                    fontSize = dpToSp(16f),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
