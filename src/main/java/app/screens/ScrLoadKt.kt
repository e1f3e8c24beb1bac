/*
 * Shows the loading screen and loads the app's remote config from the backend. ScrLoad draws a
 * dimmed backdrop with a centered panel from ScrLoadPanel, then in a launch effect sets up
 * AppMetrica, reports an event and calls fetchConfig. fetchConfig sends the package name and
 * device language as headers, parses the reply into ConfigHolder.appData and saves it under
 * "DATA", or falls back to the copy an earlier load saved. Every failure path (transport error,
 * non-2xx status, malformed JSON, no config at all) ends in showLoadError. On success it may
 * initialize Appodeal and then starts OpenPrivacyScreenTask on a new thread.
 */
package app.screens

import android.app.AlertDialog
import android.content.Context
import android.os.Looper


import okhttp3.ResponseBody


import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import java.nio.charset.StandardCharsets

import pol.animalmod.minecraft.App_vhglak
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

import androidx.compose.foundation.layout.size

import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.data.ConfigHolder
import app.data.StoredJson
import app.model.AppData
import app.navigation.interFamily
import app.navigation.dpToSp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import app.navigation.ShowSpacer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The load panel: the logo, the app name and the subtitle, drawn with the composer it is handed. */
fun ScrLoadPanel(composer: Composer) {
    // ScrLoadPanel is a plain function that calls composables directly, so it must be handed the
    // caller's composer; ScrLoad passes currentComposer from inside the panel column.
    val imageModifier = Modifier.size(64.dp)
    Image(
        painterResource(R.mipmap.ic_logo, composer),
        null,
        imageModifier,
        null,
        ContentScale.Fit,
        0.0f,
        null,
        composer,
        25016,
        104
    )
    // The title size goes through dpToSp, so 26 is given in dp and converted for the current
    // screen.
    val text = stringResource(R.string.vhglak_vhglak_app_name, composer)
    val paddingModifier = Modifier.padding(vertical = 6.dp)
    val fontFamily = interFamily
    val fontWeight = FontWeight.SemiBold
    val fontSize = 26.dpToSp(composer)
    Text(
        text,
        paddingModifier,
        Color(0xFFFEFEFE),
        fontSize,
        null,
        fontWeight,
        fontFamily,
        0L,
        null,
        TextAlign.Center,
        0L,
        0,
        false,
        0,
        null,
        null,
        composer,
        1769904,
        0,
        64912
    )

    // The subtitle reuses the title's font family and weight and differs only in text, size and
    // colour.
    val subtitle = stringResource(R.string.vhglak_scr_vhglak_load_subtitle, composer)
    val subtitleFontSize = 16.dpToSp(composer)
    Text(
        subtitle,
        null,
        Color(0x80FFFFFF),
        subtitleFontSize,
        null,
        fontWeight,
        fontFamily,
        0L,
        null,
        TextAlign.Center,
        0L,
        0,
        false,
        0,
        null,
        null,
        composer,
        1769856,
        0,
        64914
    )
}

@Composable
fun ScrLoad(mainActivity: MainActivity_vhglak) {
    ShowSpacer()
    Spacer(modifier = Modifier.fillMaxSize().background(Color(0xE6171616)))
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The panel sits between two equal fillers.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        // The inner column gives the panel an opaque background of its own and inset padding on
        // top of the translucent full-screen backdrop.
        Column(
            modifier = Modifier.fillMaxWidth().background(Color(0xFF171616)).padding(horizontal = 24.dp, vertical = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScrLoadPanel(currentComposer)
        }
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
    }

    // one-time AppMetrica setup, then the remote config is requested
    LaunchedEffect(null) {
        // metricaActivated is a static flag, so activation runs at most once per process even when
        // ScrLoad is shown again; it is set after the try, so an activation that threw is not
        // attempted again.
        if (!MainActivity_vhglak.metricaActivated) {
            try {
                val config = YandexMetricaConfig.newConfigBuilder(
                    mainActivity.getString(R.string.vhglak_vhglak_appmetrica_key)
                ).build()
                YandexMetrica.activate(mainActivity.application, config)
                YandexMetrica.enableActivityAutoTracking(mainActivity.application)
            } catch (ignoreException: Exception) {
            }
            MainActivity_vhglak.metricaActivated = true
        }
        try {
            // This event is reported on every run of the effect, unlike the one-time activation
            // above.
            YandexMetrica.reportEvent("ScrLoad")
        } catch (ignoreException: Exception) {
        }
        // With the constant key null, the effect runs once each time ScrLoad enters composition,
        // so each visit to the screen starts one request.
        fetchConfig(mainActivity)
    }
}

/**
 * Reports the error event, then shows a dialog whose only button hands control to
 * RetryClickListener.
 */
fun showLoadError(mainActivity: MainActivity_vhglak) {
    try {
        YandexMetrica.reportEvent("ScrLoad:LoadError")
    } catch (ignoreException: Exception) {
    }
    val dialog = AlertDialog.Builder(mainActivity).apply {
        val title = mainActivity.getString(R.string.vhglak_dlg_vhglak_load_err_title)
        setTitle(
            title
        )
        val message = mainActivity.getString(R.string.vhglak_dlg_vhglak_load_err_subtitle)
        setMessage(
            message
        )
        val repeat = mainActivity.getString(R.string.vhglak_dlg_vhglak_load_err_repeat)
        setPositiveButton(
            repeat,
            RetryClickListener(mainActivity)
        )
    }.create()
    // Not cancelable, so back presses and outside taps leave the dialog open and its button is the
    // only way out.
    dialog.setCancelable(false)
    dialog.show()
}

fun fetchConfig(mainActivity: MainActivity_vhglak) {
    // Takes the first locale in the configuration's list; the !! throws if that list is empty.
    val locale = ConfigurationCompat.getLocales(mainActivity.resources.configuration)[0]!!
    val language = locale.language
    val packageName = mainActivity.packageName
    // For example, a device set to English sends X-LANGUAGE "en" together with this app's package
    // name as X-BUNDLE.
    val headers = hashMapOf(
        "Content-Type" to "application/json; charset=UTF-8",
        "X-BUNDLE" to packageName,
        "X-LANGUAGE" to language
    )
    val api = App_vhglak.api
    val url = mainActivity.getString(R.string.vhglak_vhglak_backend_url)
    // enqueue is asynchronous: fetchConfig returns at once, and all further work happens in one of
    // the two callbacks below.
    api.fetchWithHeaders(
        url,
        headers
    ).enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Any HTTP status outside 2xx counts as a failed load and skips both parsing and the
            // saved fallback.
            if (!response.isSuccessful) {
                showLoadError(mainActivity)
                return
            }
            // A null body becomes an empty string, which Gson parses to null rather than throwing.
            val body = response.body()?.string() ?: ""
            val responseUtf8 = String(body.toByteArray(StandardCharsets.UTF_8), Charsets.UTF_8)
            val parsedJson: AppData? = try {
                Gson().fromJson(
                    responseUtf8,
                    AppData::class.java
                )
            } catch (e: JsonSyntaxException) {
                // A body that is not the config's JSON ends in the same dialog as a bad status.
                showLoadError(mainActivity)
                return
            }
            // Assigned even when null, so a stale value from an earlier load is cleared before the
            // fallback check below.
            ConfigHolder.appData = parsedJson
            val sp = mainActivity.getSharedPreferences(
                "",
                Context.MODE_PRIVATE
            )
            // When the config is null, Gson writes the text "null" here, but the put is only
            // committed for a non-null parse.
            val jsonString = Gson().toJson(ConfigHolder.appData)
            val editor = sp.edit()
            editor.putString("DATA", jsonString)
            // A missing or empty body parses to null and keeps the config that an earlier load saved.
            if (parsedJson != null) editor.commit()
            // Reached when parsing yields null; the value is then read back from the "DATA" entry
            // that an earlier load saved.
            if (ConfigHolder.appData == null) {
                val spB = mainActivity.getSharedPreferences(
                    "",
                    Context.MODE_PRIVATE
                )
                // The saved JSON string is read back through StoredJson and cast; when no "DATA"
                // entry exists, the default empty string is what gets passed.
                ConfigHolder.appData = StoredJson.fromJson(
                    spB.getString("DATA", ""),
                    AppData::class.java
                ) as AppData?
            }

            // With no config saved either, the load ends in the error dialog, and neither the ad
            // setup nor the follow-up thread starts.
            if (ConfigHolder.appData == null) {
                showLoadError(mainActivity)
                return
            }
            // Ads are initialized only when the loaded config enables them; both banner options
            // are switched off before initialize.
            if (ConfigHolder.appData!!.settings.adsEnabled) {
                val key = mainActivity.getString(R.string.vhglak_vhglak_appodeal_key)
                Appodeal.set728x90Banners(false)
                Appodeal.setSmartBanners(false)
                Appodeal.initialize(
                    mainActivity,
                    key,
                    7
                )
            }
            val looper = Looper.getMainLooper()
            // the follow-up work runs on its own thread and gets the main looper
            val routine = OpenPrivacyScreenTask(
                looper,
                mainActivity,
            )
            // Starting a new thread means the callback returns right away; the task receives the
            // activity and the main looper.
            Thread(routine).start()
        }

        // Reached when no HTTP response arrives at all, such as on a network error or timeout, and
        // ends in the same dialog as a bad status.
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            showLoadError(mainActivity)
        }
    })
}
