/*
 * Draws the About screen in three layers: the shared background, a translucent white wash, and a
 * column with the top button bar, a scrolling list and a bottom spacer. The list content comes
 * from three AboutComposables slots, each called with the list's scope, so their call order is the
 * on-screen order. A one-shot effect reports a screen event, fills ConfigHolder.appData from
 * shared preferences if it is still null, and shows a bottom banner when the settings enable ads.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.model.AppData
import app.navigation.ShowBackground
import app.navigation.ShowSpacer
import app.navigation.ShowTopButtonBar
import app.data.ConfigHolder
import app.data.StoredJson
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import pol.animalmod.minecraft.MainActivity_vhglak

@Composable
fun AboutScreen(mainActivity: MainActivity_vhglak) {
    ShowBackground()
    // Drawn after the background, this white layer at 0xCC alpha washes it out. The column is
    // drawn last, on top.
    Spacer(
        modifier = Modifier.fillMaxSize().background(Color(0xCCFFFFFF), RectangleShape)
    )
    Column(modifier = Modifier.fillMaxSize()) {
        ShowTopButtonBar(mainActivity, 0)
        // weight(1f) gives the list only the height left after the top bar and bottom spacer, so
        // the spacer stays pinned below it.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            AboutComposables.titleSlot(this)
            AboutComposables.contentSlot(this)
            AboutComposables.spacerSlot(this)
        }
        ShowSpacer()
    }

    // Keyed on a constant, this effect runs once when the screen enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(null) {
        try {
            // Any exception from reporting is swallowed so it cannot stop the config load or the
            // banner below.
            YandexMetrica.reportEvent("ScrAbout")
        } catch (ignored: Exception) {}

        // Load the cached app config from preferences on first use
        val context: Context = mainActivity
        if (ConfigHolder.appData == null) {
            val sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(
                sharedPreferences.getString("DATA", ""),
                AppData::class.java
            ) as AppData?
        }
        // appData must be non-null here; if it is still null after the load, !! throws
        // NullPointerException.
        val appData = ConfigHolder.appData!!
        if (appData.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
