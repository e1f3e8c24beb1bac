/*
 * Shows an attention screen for the currently selected mod, with a title, a body text and a button
 * that goes to the main screen. Before drawing, it fills the process-wide ConfigHolder.appData
 * from the JSON stored under "DATA" in shared preferences if that is still null. It does the same
 * for ModIndexStore.index from "THIS_MOD_INDEX", and uses both to pick the mod whose name goes in
 * the top bar. After the first composition, a LaunchedEffect reports an analytics event and shows
 * a bottom banner ad when the stored settings enable ads.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.ShowButton
import app.navigation.ShowSpacer
import app.navigation.ShowTopBar
import app.navigation.dpToSp
import app.navigation.interFamily
import app.navigation.navigateToMain
import app.state.ModIndexStore
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

@Composable
fun ScrAttention3(mainActivity: MainActivity_vhglak) {
    // This runs during composition, so only the first composition pays for the preference read and
    // the JSON parse; later recompositions reuse the cached object. The !! below throws if the
    // parse leaves appData null.
    if (ConfigHolder.appData == null) {
        val sharedPreferences = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        ConfigHolder.appData = StoredJson.fromJson(
            sharedPreferences.getString("DATA", ""),
            AppData::class.java
        ) as AppData?
    }
    val modsList = ConfigHolder.appData!!.mods
    // -1 means the selected mod index has not been loaded yet
    if (ModIndexStore.index == -1) {
        val sharedPreferences = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        // A missing key gives 0, so the first mod in the list is shown.
        ModIndexStore.index = sharedPreferences.getInt("THIS_MOD_INDEX", 0)
    }
    // The stored index must lie in 0 until mods.size, and mods must not be empty, or this lookup
    // throws.
    val active = modsList[ModIndexStore.index]
    ShowSpacer()
    // Paints white at alpha 0xB3 (179 of 255, about 70 percent opacity) over the full available
    // size.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xB3FEFEFE), RectangleShape)
    )
    Column(modifier = Modifier.fillMaxSize()) {
        ShowTopBar(mainActivity, active.name)
        // weight(1f) gives this Box all the height left after the top bar and the trailing
        // ShowSpacer, and centres the text block vertically in it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.vhglak_scr_vhglak_attention),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF171616),
                    fontSize = dpToSp(24f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = interFamily,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                Text(
                    text = stringResource(R.string.vhglak_scr_vhglak_attention_3_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF171616),
                    fontSize = dpToSp(16f),
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFamily,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                ShowButton(
                    text = stringResource(R.string.vhglak_scr_vhglak_attention_3_btn),
                    onClick = {
                        navigateToMain(mainActivity)
                    },
                    width = 160,
                )
            }
        }
        ShowSpacer()
    }
    // The key is the constant null, so the effect starts once when the screen enters composition
    // and is not restarted on recomposition.
    LaunchedEffect(null) {
        // Any analytics exception is swallowed, so the ad step below still runs.
        try {
            YandexMetrica.reportEvent("ScrAttention3")
        } catch (e: Exception) {
        }
        // This repeats the load done during composition; by now appData is normally set, so the
        // branch is skipped.
        if (ConfigHolder.appData == null) {
            val sharedPreferences = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(
                sharedPreferences.getString("DATA", ""),
                AppData::class.java
            ) as AppData?
        }
        val appData = ConfigHolder.appData!!
        // The banner is shown only when the flag is true; nothing in this screen hides it again.
        if (appData.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
