/*
 * Shows a scrollable guide screen below a top button bar. Its body is a fixed sequence of prebuilt
 * composables from GuideComposables, and they appear in the order the item calls list them. Unlike
 * the attention screen, it does not read ConfigHolder.appData while composing. Its LaunchedEffect
 * is the only place here that loads the settings: it reports an analytics event, fills appData
 * from preferences if needed, and shows a bottom banner ad when ads are enabled.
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
import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.ShowSpacer
import app.navigation.ShowTopButtonBar
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import pol.animalmod.minecraft.MainActivity_vhglak

@Composable
fun ScrGuide(mainActivity: MainActivity_vhglak) {
    ShowSpacer()
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCCFFFFFF), RectangleShape)
    )
    Column(modifier = Modifier.fillMaxSize()) {
        ShowTopButtonBar(mainActivity, 2)
        // weight(1f) lets the list take the height left between the top bar and the trailing
        // ShowSpacer, and it scrolls within that height.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Each item takes a composable lambda held in GuideComposables; the spacer items space
            // out the titles and texts.
            item(content = GuideComposables.guideTitle)
            item(content = GuideComposables.guide1Title)
            item(content = GuideComposables.spacer6A)
            item(content = GuideComposables.guide1Text)
            item(content = GuideComposables.spacer16A)
            item(content = GuideComposables.paddedSpacer)
            item(content = GuideComposables.spacer16B)
            item(content = GuideComposables.guide2Title)
            item(content = GuideComposables.spacer6B)
            item(content = GuideComposables.guide2Text)
            item(content = GuideComposables.spacer16C)
        }
        ShowSpacer()
    }
    // The constant null key makes the effect run once per entry into composition.
    LaunchedEffect(null) {
        try {
            YandexMetrica.reportEvent("ScrGuide")
        } catch (e: Exception) {
        }
        if (ConfigHolder.appData == null) {
            val sharedPreferences = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(
                sharedPreferences.getString("DATA", ""),
                AppData::class.java
            ) as AppData?
        }
        // This throws if appData is still null after the parse.
        val appData = ConfigHolder.appData!!
        if (appData.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
