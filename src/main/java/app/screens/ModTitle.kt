/*
 * Loads a mod's first title image asynchronously with Coil and shows it 176 dp tall, cropped to
 * fill its box.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.models.Mod

import coil.compose.AsyncImage

@Composable
fun LazyItemScope.ModTitle(mod: Mod) {
    // Padding comes before fillMaxWidth, so the image is the parent width minus 32 dp; a null
    // content description marks it as decorative for accessibility services.
    AsyncImage(
        model = mod.titles[0],
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(176.dp),
        contentScale = ContentScale.Crop
    )
}
