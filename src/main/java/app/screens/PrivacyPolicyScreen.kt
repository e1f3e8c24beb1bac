/*
 * Shows the privacy notice over the app background, with a link inside the text and a button that
 * continues through navigateToMain. Unlike the other screens, composition here never reads the
 * config. Only the effect loads it from the "DATA" preference and then decides whether to show the
 * bottom banner, after first reporting the screen to analytics.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.ClickableLinkText
import app.navigation.ShowBackground
import app.navigation.navigateToMain
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

@Composable
fun PrivacyPolicyScreen(mainActivity: MainActivity_vhglak) {
    ShowBackground()
    // The white layer washes the background out behind the text.
    Spacer(modifier = Modifier.fillMaxSize().background(Color(0xCCFFFFFF), RectangleShape))
    // Centers the text, the gap and the button vertically, 24dp in from each side.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // linkText is a list holding the single link string taken from resources.
        ClickableLinkText(
            fullText = stringResource(R.string.vhglak_scr_vhglak_pp_text),
            linkText = listOf(stringResource(R.string.vhglak_scr_vhglak_pp_link))
        )
        // Fixed 24dp gap between the text and the button.
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
        // The button's content comes from PrivacyButtons.yesButtonItem.
        Button(
            onClick = { navigateToMain(mainActivity) },
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF5EB540)),
            content = PrivacyButtons.yesButtonItem
        )
    }

    // The constant key runs this once per entry into composition.
    LaunchedEffect(null) {
        // Analytics errors are swallowed so the config load still runs.
        try {
            YandexMetrica.reportEvent("ScrPp")
        } catch (e: Exception) {
        }
        if (ConfigHolder.appData == null) {
            val sharedPreferences = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(
                sharedPreferences.getString("DATA", ""),
                AppData::class.java
            ) as AppData?
        }
        // Throws if neither the holder nor the preference yields a config.
        if (ConfigHolder.appData!!.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
