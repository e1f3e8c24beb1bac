/*
 * Builds the main list of mods and records which one the user opens. ScrMain lays down a washed
 * background, a top button bar and a lazy list with a title item followed by one ModItem card per
 * entry in appData.mods. Every access to the config first reloads it from the "DATA" preference
 * when the holder is empty. Tapping a card stores the index in ModIndexStore and under
 * "THIS_MOD_INDEX", which ModScreen and ScrAttention2 read back when the index is -1, then
 * navigates to ScrMod and shows an interstitial when ads are enabled. On each entry the effect
 * reports the screen and may show the bottom banner.
 */
package app.screens

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.interFamily
import app.navigation.ShowButton
import app.navigation.ShowBackground
import app.navigation.ShowSpacer
import app.navigation.ShowTopButtonBar
import app.navigation.dpToSp
import app.state.ModIndexStore

import coil.compose.AsyncImage

import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica

import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

/**
 * Draws one mod card with its first title image, its text and a button that opens the mod. mi
 * indexes appData.mods, so it must stay below mods.size.
 */
@Composable
fun ModItem(mi: Int, mainActivity: MainActivity_vhglak) {
    // Fills the shared appData from the "DATA" preference string when it is still null, because
    // the appData!! read below relies on it.
    if (ConfigHolder.appData == null) {
        var shpref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        ConfigHolder.appData = StoredJson.fromJson(shpref.getString("DATA", ""), AppData::class.java) as AppData?
    }
    // Throws IndexOutOfBoundsException when mi is outside mods; ScrMain passes only 0 through
    // mods.size - 1.
    var modItem = ConfigHolder.appData!!.mods[mi]

    // Each card is centered, 16dp in from both sides.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the first URL in titles is shown, and an empty titles list throws here.
        AsyncImage(
            model = modItem.titles[0],
            contentDescription = null,
            modifier = Modifier.height(140.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        // Gaps of 3dp between image and text, 9dp before the button and 32dp after it separate the
        // cards.
        Spacer(Modifier.height(3.dp))
        Text(
            text = modItem.text,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF171616),
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = interFamily,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(9.dp))
        // The click lambda captures mi, so each card stores its own index.
        ShowButton(stringResource(R.string.vhglak_scr_vhglak_main_item_btn), {
            // Remember the chosen mod, open its screen and maybe show an ad
            ModIndexStore.index = mi
            // The index is kept both in ModIndexStore and in preferences under THIS_MOD_INDEX.
            // commit() writes synchronously, so the value is stored before navigate runs.
            var shpref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            var editor = shpref.edit()
            // The mod screens read this value back as an Int with default 0.
            editor.putInt("THIS_MOD_INDEX", ModIndexStore.index)
            editor.commit()
            // Navigation is requested before the interstitial check, so the mod screen opens
            // whether or not an ad is shown.
            mainActivity.navController.navigate("ScrMod")
            // Reloading at click time covers a holder that was emptied after composition.
            if (ConfigHolder.appData == null) {
                var shpref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
                ConfigHolder.appData = StoredJson.fromJson(shpref.getString("DATA", ""), AppData::class.java) as AppData?
            }
            // The interstitial is requested only when the settings enable ads.
            if (ConfigHolder.appData!!.settings.adsEnabled) {
                Appodeal.show(mainActivity, Appodeal.INTERSTITIAL)
            }
        })
        Spacer(Modifier.fillMaxWidth().height(32.dp))
    }
}

/**
 * ScrMain itself never reads a mod; each card reads its own entry through ModItem.
 */
@Composable
fun ScrMain(mainActivity: MainActivity_vhglak) {
    ShowBackground()
    // 0xCC alpha is 204/255, about 80% opaque white laid across the whole screen.
    Spacer(Modifier.fillMaxSize().background(Color(0xCCFFFFFF), RectangleShape))
    Column(modifier = Modifier.fillMaxSize()) {
        ShowTopButtonBar(mainActivity)
        // weight(1f) gives the list only the height left after the top bar and ShowSpacer, so
        // ShowSpacer stays below it.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // MainComposables.mainTitle is passed as the item's content lambda.
            item(content = MainComposables.mainTitle)
            // appData must be set before items() reads mods.size. One card is shown per mod, and
            // only the title is shown when the list is empty.
            if (ConfigHolder.appData == null) {
                var shpref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
                ConfigHolder.appData = StoredJson.fromJson(shpref.getString("DATA", ""), AppData::class.java) as AppData?
            }
            // The item count is read at composition, and the lazy list calls ModItem only for
            // cards as they scroll into view.
            items(ConfigHolder.appData!!.mods.size) { index ->
                ModItem(index, mainActivity)
            }
        }
        ShowSpacer()
    }
    // A constant key makes this run once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(null) {
        try {
            // Analytics failures are swallowed so they never stop the banner step below.
            YandexMetrica.reportEvent("ScrMain")
        } catch (e: Exception) {
        }
        if (ConfigHolder.appData == null) {
            var shpref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(shpref.getString("DATA", ""), AppData::class.java) as AppData?
        }
        // Throws if the config still cannot be decoded after the reload.
        if (ConfigHolder.appData!!.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
