/*
 * Shows a mod's description as one bold, justified paragraph spanning the lazy list item's width
 * with 16 dp side padding, in interFamily and a font size obtained by passing 16 dp through
 * dpToSp.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.models.Mod
import app.navigation.interFamily
import app.navigation.dpToSp

/**
 * As a LazyItemScope extension, this can only be called from inside a lazy list item's content.
 */
@Composable
fun LazyItemScope.ModDescription(mod: Mod) {
    var txt = mod.description
    Text(
        text = txt,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = Color(0xFF171616),
        fontSize = dpToSp(16.dp),
        fontWeight = FontWeight.Bold,
        fontFamily = interFamily,
        textAlign = TextAlign.Justify
    )
}
