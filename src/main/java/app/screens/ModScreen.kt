/*
 * Shows the chosen mod's detail page. It restores the config and the selected index from
 * preferences when their holders are empty, then draws the title, the description and two buttons
 * that lead to the ScrAttention1 and ScrModGuide routes. List items are added inline or by
 * invoking RowItems lambdas on the LazyListScope. On each entry into composition the effect
 * reports the screen to analytics and, when ads are enabled, shows the bottom banner.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.ShowButton
import app.navigation.ShowBackground
import app.navigation.ShowSpacer
import app.navigation.ShowTopBar
import app.state.ModIndexStore
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

@Composable
fun ModScreen(mainActivity: MainActivity_vhglak) {
    // The config and the chosen index are restored from preferences while their holders are empty.
    if (ConfigHolder.appData == null) {
        val sp = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        ConfigHolder.appData = StoredJson.fromJson(sp.getString("DATA", ""), AppData::class.java) as AppData?
    }
    if (ModIndexStore.index == -1) {
        val sp = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        ModIndexStore.index = sp.getInt("THIS_MOD_INDEX", 0)
    }
    // Throws if no config could be decoded or if the restored index is outside mods.
    val mod = ConfigHolder.appData!!.mods[ModIndexStore.index]

    ShowBackground()
    Spacer(Modifier.fillMaxSize().background(Color(0xCCFFFFFF), RectangleShape))
    Column(modifier = Modifier.fillMaxSize()) {
        ShowTopBar(mainActivity, mod.name)
        // weight(1f) gives the list the height that the top bar and ShowSpacer leave free.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            item { ModTitle(mod) }
            // Invoking the lambda with this adds its items to this list at this point in the
            // order.
            RowItems.spacer16Item(this)
            item { ModDescription(mod) }
            RowItems.spacer16SecondItem(this)
            item {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ShowButton(stringResource(R.string.vhglak_scr_vhglak_mod_btn_download), {
                        // Only navigates; this screen starts no download itself.
                        mainActivity.navController.navigate("ScrAttention1")
                    }, 160)
                }
            }
            RowItems.spacer8Item(this)
            item {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ShowButton(stringResource(R.string.vhglak_scr_vhglak_mod_btn_guide), {
                        mainActivity.navController.navigate("ScrModGuide")
                    }, 160)
                }
            }
        }
        ShowSpacer()
    }

    // The constant key runs this once per entry into composition.
    LaunchedEffect(null) {
        try {
            // Analytics failures are swallowed so the banner step still runs.
            YandexMetrica.reportEvent("ScrMod")
        } catch (e: Exception) {
        }
        // The load during composition above runs before this effect, so no reload is done here.
        if (ConfigHolder.appData!!.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
