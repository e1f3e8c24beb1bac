/*
 * Composable attention screen for the currently selected mod, with a button whose label shows a
 * percentage. On composition it takes the app data from the ConfigHolder cache or parses it from
 * the "DATA" preference. It also reads the selected mod index into ModIndexStore only once. A
 * LaunchedEffect then reports a metrics event and shows a bottom banner when ads are enabled. It
 * also starts a background ModDownloadTask through pollProgress, whose setProgress callback writes
 * into the progress state so each value recomposes the button label.
 */
package app.screens

import android.content.Context
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.data.StoredJson
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import app.navigation.ShowSpacer
import app.navigation.ShowBackground
import app.navigation.ShowButton
import app.navigation.ShowTopBar
import app.navigation.dpToSp
import app.navigation.interFamily
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R
import app.model.AppData
import app.models.Mod
import app.data.ConfigHolder
import app.state.ModIndexStore

@Composable
fun ScrAttention1(mainActivity: MainActivity_vhglak) {
    // Starts at 0 and is changed only by the pollProgress callback; remember keeps it across
    // recompositions.
    var progress = remember { mutableStateOf(0) }

    // Uses the cached AppData if present; otherwise it parses the "DATA" JSON from preferences and
    // stores the result in ConfigHolder, so later reads skip parsing.
    var appData: AppData = ConfigHolder.appData
        ?: ((StoredJson.fromJson(mainActivity.getSharedPreferences("", Context.MODE_PRIVATE).getString("DATA", ""), AppData::class.java) as AppData).also {
            ConfigHolder.appData = it
        })

    var mods = appData.mods
    // -1 means the index has not been read from the preferences yet
    if (ModIndexStore.index == -1) {
        // If no index was stored, the default 0 selects the first mod.
        ModIndexStore.index = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE).getInt("THIS_MOD_INDEX", 0)
    }
    var thisModIndex = ModIndexStore.index
    // The index must be a valid position in mods, or this lookup fails before anything is drawn.
    var thisMod = mods.get(thisModIndex)

    ShowBackground()
    // Alpha 0xB3 (179/255, about 70%) lets the background show faintly through the white.
    Spacer(modifier = Modifier.fillMaxSize().background(Color(0xB3FEFEFE), RectangleShape))

    Column(modifier = Modifier.fillMaxSize()) {
        ShowTopBar(mainActivity, thisMod.name, false)

        // weight(1f) gives this box the height left between ShowTopBar and ShowSpacer, so its content
        // centers vertically.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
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
                    text = stringResource(R.string.vhglak_scr_vhglak_attention_1_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF171616),
                    fontSize = dpToSp(16f),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFamily,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

                // Shows the latest percentage from the callback, for example the label followed by
                // " 42%" after 42 arrives; clicking does nothing.
                ShowButton(
                    text = stringResource(R.string.vhglak_scr_vhglak_attention_1_btn) + " " + progress.value + "%",
                    onClick = {},
                    width = 160,
                )
            }
        }

        ShowSpacer()
    }

    // A constant key makes this block run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect (null) {
        // Metrics errors are caught and dropped so they cannot stop the banner and the download
        // below.
        try {
            YandexMetrica.reportEvent("ScrAttention1")
        } catch (ignored: Exception) {
        }

        // The composition above has already filled this cache, so this normally returns
        // ConfigHolder.appData without parsing.
        val appData: AppData = ConfigHolder.appData
            ?: ((StoredJson.fromJson(mainActivity.getSharedPreferences("", Context.MODE_PRIVATE).getString("DATA", ""), AppData::class.java) as AppData).also {
                ConfigHolder.appData = it
            })

        if (appData.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }

        // Starts work for the mod chosen at composition; each reported value replaces progress and
        // refreshes the button text.
        pollProgress(thisMod, mainActivity) { p ->
            progress.value = p
        }
    }
}



/**
 * Returns immediately after starting a new thread, so the composable's effect does not block; the
 * task gets the main looper together with setProgress.
 */
fun pollProgress(mod: Mod, mainActivity: MainActivity_vhglak, setProgress: (Int) -> Unit) {
    val mainLooper = Looper.getMainLooper()
    Thread(ModDownloadTask(mainActivity, mod, mainLooper, setProgress)).start()
}
