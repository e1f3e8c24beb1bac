/*
 * Shows the last warning before a mod is opened, then hands the mod file to the target app. The
 * composable restores the config and selected index when their holders are empty and draws a
 * heading, a text and a button. The button either opens the mod at once or, when ads are enabled,
 * first registers ModInterstitialCallbacks and shows an interstitial. openModInMinecraft finds the
 * file ModDownloadTask wrote under filesDir by the same last path segment, launches the app with a
 * content URI for pack extensions or plainly otherwise, and moves to ScrAttention3 only when the
 * launch succeeds.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.widget.Toast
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.data.StoredJson
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import java.io.File
import app.model.AppData
import app.models.Mod
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R
import app.state.ModIndexStore
import app.data.ConfigHolder
import app.navigation.ShowBackground
import app.navigation.ShowButton
import app.navigation.ShowSpacer
import app.navigation.ShowTopBar
import app.navigation.interFamily
import app.navigation.dpToSp

@Composable
fun ScrAttention2(mainActivity: MainActivity_vhglak) {

    // When the holder is empty it is refilled from the stored "DATA" preference. The `!!` on the
    // next access throws if that still yields null.
    if (ConfigHolder.appData == null){
        val sp = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        ConfigHolder.appData = StoredJson.fromJson(sp.getString("DATA", ""), AppData::class.java) as AppData?
    }

    val mods = ConfigHolder.appData!!.mods
    // -1 marks the index as unset. It is then restored from "THIS_MOD_INDEX", which defaults to 0.
    if (ModIndexStore.index == -1){
        val sp = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
        ModIndexStore.index = sp.getInt("THIS_MOD_INDEX", 0)
    }
    // Throws if the restored index is outside the mods list.
    val mod = mods[ModIndexStore.index]

    ShowBackground()
    // Alpha 0xB3 is 179/255, about 70%, so the background stays faintly visible.
    Spacer(Modifier.fillMaxSize().background(Color(0xB3FEFEFE)))

    // The top bar sits above a weighted Box that centers the message in the remaining height, with
    // ShowSpacer below.
    Column(Modifier.fillMaxSize()){
        ShowTopBar(mainActivity, mod.name)

        Box(
            Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Heading and body are both centered and differ only in size and weight, 24 bold
                // against 16 medium.
                Text(
                    text = stringResource(R.string.vhglak_scr_vhglak_attention),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF171616),
                    fontSize = dpToSp(24.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = interFamily,
                    textAlign = TextAlign.Center
                )
                // Fixed 16dp gaps separate the heading, the text and the button.
                Spacer(Modifier.fillMaxWidth().height(16.dp))

                Text(
                    text = stringResource(R.string.vhglak_scr_vhglak_attention_2_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF171616),
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.fillMaxWidth().height(16.dp))

                // mod is captured by the click lambda at composition, so the handler opens the mod
                // shown now even if ModIndexStore.index changes later.
                ShowButton(
                    stringResource(R.string.vhglak_scr_vhglak_attention_2_btn),
                    {
                        if (ConfigHolder.appData == null) {
                            val sp = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
                            ConfigHolder.appData =
                                StoredJson.fromJson(sp.getString("DATA", ""), AppData::class.java) as AppData?
                        }
                        // Settings are re-read here because the holder may have been cleared since
                        // composition.
                        if (ConfigHolder.appData!!.settings.adsEnabled) {
                            // Registered before show, so the close of this interstitial already
                            // finds the callbacks for this mod.
                            Appodeal.setInterstitialCallbacks(
                                ModInterstitialCallbacks(
                                    mainActivity,
                                    mod
                                )
                            )
                            // When show returns false, no interstitial will close, so the mod is
                            // opened now. Otherwise ModInterstitialCallbacks opens it on close.
                            if (!Appodeal.show(mainActivity, Appodeal.INTERSTITIAL)) {
                                openModInMinecraft(mainActivity, mod)
                            }
                        } else {
                            // With ads disabled the mod opens straight away.
                            openModInMinecraft(mainActivity, mod)
                        }
                    },
                    160
                )
            }
        }
        // ShowSpacer stays at the bottom because the Box above takes the weighted height.
        ShowSpacer()
    }

    // The constant key runs this once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(null) {
        try {
            YandexMetrica.reportEvent("ScrAttention2")
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
        if (ConfigHolder.appData == null){
            val sp = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            ConfigHolder.appData = StoredJson.fromJson(sp.getString("DATA", ""), AppData::class.java) as AppData?
        }
        if (ConfigHolder.appData!!.settings.adsEnabled) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}

/**
 * Any exception along the way, such as a missing target app or a failed launch, ends in the toast
 * and leaves the navigation unchanged.
 */
fun openModInMinecraft(mainActivity: MainActivity_vhglak, mod: Mod){
    // Clears the callbacks so that closing a later interstitial does not reopen this mod.
    Appodeal.setInterstitialCallbacks(null)
    // mod.path is the download URL, and only its last segment is used below.
    val modPath = mod.path

    try {
        // Keeps the last path segment, e.g. "packs/cat.mcaddon" gives "cat.mcaddon".
        val modPathArr = modPath.split("/")
        val modFilePath = modPathArr[modPathArr.size - 1]

        // modFilePath has no slash, so the File name equals it: "cat.mcaddon" gives "mcaddon",
        // while "CAT.MCADDON" gives "MCADDON", which matches no case because the comparison is
        // case sensitive.
        val modFile = File(modFilePath)
        // A name without a dot yields "", which falls to the plain launch branch.
        when (modFile.name.substringAfterLast('.', "")) {
            "mcpack", "mctemplate", "mcaddon", "mcworld" -> {
                val packageManager = mainActivity.packageManager;
                // Returns null if Minecraft is not installed, so the `!!` throws and the toast
                // below is shown.
                val mcpeIntent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")
                // Turns the launcher intent into a view intent so that the data URI set below goes
                // along with the launch.
                mcpeIntent!!.action = Intent.ACTION_VIEW

                // This is the same location ModDownloadTask writes to: filesDir plus the last
                // segment of mod.path.
                val file = File(mainActivity.filesDir, modFilePath)
                // The authority must match packageName + ".provider" or this call throws.
                val uri = FileProvider.getUriForFile(mainActivity, mainActivity.packageName + ".provider", file)

                // The target app receives the file through this content URI rather than through a
                // file path.
                mcpeIntent.data = uri

                // The read grant lets Minecraft open the content URI.
                mcpeIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

                // If no activity accepts the intent, startActivity throws and the catch below
                // shows the toast.
                mainActivity.startActivity(mcpeIntent)
            }
            else -> {
                // Other extensions only launch the app, and no file is attached.
                val packageManager = mainActivity.packageManager;
                // A null intent here also makes the `!!` throw and leads to the toast.
                val mcpeIntent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")
                mcpeIntent!!.action = Intent.ACTION_VIEW

                mainActivity.startActivity(mcpeIntent)
            }
        }
        // Reached only if the launch did not throw.
        mainActivity.navController.navigate("ScrAttention3")
    } catch (ex: Exception){
        // The toast is the only failure signal, and the user stays on this screen.
        Toast.makeText(mainActivity, mainActivity.getString(R.string.vhglak_scr_vhglak_mod_finsh_no_mcpe), Toast.LENGTH_SHORT).show()
    }
}
