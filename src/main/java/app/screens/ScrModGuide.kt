/*
 * Lays out a guide page in a lazy list between a top bar and ShowSpacer, with localized texts from
 * the config followed by fixed resource texts. Composition reads the config only when it is
 * already set and shows empty strings otherwise, so the screen draws even with no config loaded.
 * The effect reports analytics, reloads the config from the "DATA" preference if needed, and then
 * chooses whether to show the bottom banner.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.ShowBackground
import app.navigation.ShowSpacer
import app.navigation.ShowTopBar

import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica

import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

/**
 * Guide screen showing the localized title and text from appData, an icons row, and then the fixed
 * guide title and text from resources.
 */
@Composable
fun ScrModGuide(mainActivity: MainActivity_vhglak) {
    // The background comes first, then a translucent white layer across the full screen, then the
    // content column on top.
    ShowBackground()
    Spacer(Modifier.fillMaxSize().background(Color(0xCCFFFFFF), RectangleShape))
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar title is the fixed guide title resource, not the config's localized one.
        ShowTopBar(mainActivity, stringResource(R.string.vhglak_scr_vhglak_guide_title))
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Spacer items of 20dp frame the two text groups and the icons row.
            item { Spacer(Modifier.height(20.dp)) }
            item {
                // The first locale of the current configuration supplies the language code passed
                // to title(). The text is empty while appData is null.
                val resources = LocalContext.current.resources
                Text(
                    text = if (ConfigHolder.appData != null) {
                        // language is the bare code, such as "de" from a de-DE locale; if the
                        // config lacks "de", title() falls back to "en" and then to any entry.
                        ConfigHolder.appData!!.title(resources.configuration.locales[0].language)
                    } else "",
                    modifier = Modifier.fillMaxWidth()
                )
            }
            item { Spacer(Modifier.height(6.dp)) }
            item {
                val resources = LocalContext.current.resources
                // Unlike the title, the body is indented 24dp and set at 16sp.
                Text(
                    text = if (ConfigHolder.appData != null) {
                        // Uses the same locale rule as the title, with an empty string when
                        // appData is null.
                        ConfigHolder.appData!!.text(resources.configuration.locales[0].language)
                    } else "",
                    modifier = Modifier.padding(horizontal = 24.dp),
                    fontSize = 16.sp
                )
            }
            item { Spacer(Modifier.height(20.dp)) }
            item { ShowIconsRow(false) }
            item { Spacer(Modifier.height(20.dp)) }
            item {
                // This is the same resource string as the top bar title.
                Text(
                    text = stringResource(R.string.vhglak_scr_vhglak_guide_title),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
            }
            item { Spacer(Modifier.height(6.dp)) }
            // The fixed resource text uses the same indent and size as the localized body.
            item {
                Text(
                    text = stringResource(R.string.vhglak_scr_vhglak_guide_text),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    fontSize = 16.sp
                )
            }
            item { Spacer(Modifier.height(20.dp)) }
        }
        // ShowSpacer sits below the list, which takes the weighted remaining height.
        ShowSpacer()
    }
    // On this screen only this effect loads appData. It runs once per entry into composition and
    // reads settings after the load.
    LaunchedEffect(null) {
        try {
            // Analytics failures are swallowed so the banner check still runs.
            YandexMetrica.reportEvent("ScrModGuide")
        } catch (e: Exception) {
        }
        if (ConfigHolder.appData == null) {
            var shpref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(shpref.getString("DATA", ""), AppData::class.java) as AppData?
        }
        // The bottom banner is shown only when the settings enable ads.
        if (ConfigHolder.appData!!.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
