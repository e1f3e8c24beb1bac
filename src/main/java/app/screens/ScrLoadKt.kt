package app.screens

import android.app.AlertDialog
import android.os.Looper

import androidx.compose.ui.platform.b2
import androidx.compose.ui.platform.o0_2

import bb.k0_2

import c0.z1_2

import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import java.nio.charset.StandardCharsets

import pol.animalmod.minecraft.App_vhglak
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

import r.a1_2

import s0.l0_2

import u.g0_2
import u.i0_2

import app.config.ConfigHolder
import app.model.AppData
import app.navigation.FontFamilies
import app.navigation.ScrSpacer
import app.navigation.spToPx

fun ScrLoad(mainActivity: MainActivity_vhglak, parentComposer: c0.i_2?, changed: Int) {
    val composer = parentComposer!!.j(938715932)
    ScrSpacer(composer, 0)
    val modif = n0.i_2.a_2.b
    i0_2.a(
        r.g_2.a(
            g0_2.e(),
            s0.g_2.c(3860272662L),
            l0_2.a
        ), composer, 0
    )
    val columnMod = g0_2.f(modif)
    val columnAlign = n0.a_2.a_3.g

    // outer column that fills the screen
    composer.A(-483455358)
    val arrangement = u.a_2.c
    val columnMeasurePolicy = u.e_2.a(arrangement, columnAlign, composer)
    composer.A(-1323940314)
    val density = composer.v(o0_2.e_4) as z1.c_2
    val layoutDirection = composer.v(o0_2.k_3) as z1.j_2
    val viewConfiguration = composer.v(o0_2.o_3) as b2
    val content = i1.a_2.a_3.b_4
    val columnContent = g1.m_2.a(columnMod)
    if (composer.l() !is c0.e_2) {
        c0.h_2.a()
    }
    composer.F()
    if (composer.h()) {
        composer.a(content)
    } else {
        composer.q()
    }
    composer.H()
    val setMeasurePolicyBlock = i1.a_2.a_3.e_4
    c0.h_2.c(composer, columnMeasurePolicy, setMeasurePolicyBlock)
    val setDensityBlock = i1.a_2.a_3.d_4
    c0.h_2.c(composer, density, setDensityBlock)
    val setLayoutDirectionBlock = i1.a_2.a_3.f
    c0.h_2.c(composer, layoutDirection, setLayoutDirectionBlock)
    val setViewConfigurationBlock = i1.a_2.a_3.g
    val updater = androidx.appcompat.widget.b_2.a(composer, viewConfiguration, setViewConfigurationBlock, composer)
    columnContent.invoke(updater, composer, 0)
    composer.A(2058660585)
    composer.A(-1163856341)
    val columnScope = u.h_2.a
    // An identical call follows the panel, so the panel sits between two equal fillers.
    i0_2.a(
        androidx.activity.e_2.d(
            columnScope,
            g0_2.f(modif),
            1.0f,
            false,
            2,
            null
        ), composer, 0
    )
    val paddingResult = u.l_2.a(
        r.g_2.b(
            g0_2.f(modif),
            s0.g_2.c(4279703062L)
        ),
        24f,
        40f
    )

    // panel with the logo, the title and the subtitle
    composer.A(-483455358)
    val columnMeasurePolicyB = u.e_2.a(arrangement, columnAlign, composer)
    composer.A(-1323940314)
    val densityB = composer.v(o0_2.e_4) as z1.c_2
    val layoutDirectionB = composer.v(o0_2.k_3) as z1.j_2
    val viewConfigurationB = composer.v(o0_2.o_3) as b2
    val columnContentB = g1.m_2.a(paddingResult)
    if (composer.l() !is c0.e_2) {
        c0.h_2.a()
    }
    composer.F()
    if (composer.h()) {
        composer.a(content)
    } else {
        composer.q()
    }
    composer.H()
    c0.h_2.c(composer, columnMeasurePolicyB, setMeasurePolicyBlock)
    c0.h_2.c(composer, densityB, setDensityBlock)
    c0.h_2.c(composer, layoutDirectionB, setLayoutDirectionBlock)
    c0.h_2.c(composer, viewConfigurationB, setViewConfigurationBlock)
    composer.d()
    val updaterB = z1_2<i1.a_2>(composer)
    columnContentB.invoke(updaterB, composer, 0)
    composer.A(2058660585)
    composer.A(-1163856341)
    val imageModifier = g0_2.i(64f)
    a1_2.a(
        k1.b_2.a(R.mipmap.ic_logo, composer),
        null,
        imageModifier,
        null,
        g1.f_2.a_2.c,
        0.0f,
        null,
        composer,
        25016,
        104
    )
    val text = k1.c_2.a(R.string.vhglak_vhglak_app_name, composer)
    val paddingModifier = u.l_2.b(modif, 0.0f, 6f, 1)
    val fontFamily = FontFamilies.interFamily
    val fontWeight = s1.x_2.j
    val fontSize = 26.spToPx(composer)
    a0.c0_2.b(
        text,
        paddingModifier,
        s0.g_2.c(4294901502L),
        fontSize,
        null,
        fontWeight,
        fontFamily,
        0L,
        null,
        y1.d_2(3),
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

    val text3 = k1.c_2.a(R.string.vhglak_scr_vhglak_load_subtitle, composer)
    val fontSize2 = 16.spToPx(composer)
    a0.c0_2.b(
        text3,
        null,
        s0.g_2.c(2164260863L),
        fontSize2,
        null,
        fontWeight,
        fontFamily,
        0L,
        null,
        y1.d_2(3),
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

    // Closes the groups opened for the panel, innermost first; the outer column's groups are
    // closed after the bottom filler, so removing or reordering any of these calls leaves the
    // composer unbalanced.
    composer.O()
    composer.O()
    composer.s()
    composer.O()
    composer.O()
    i0_2.a(
        androidx.activity.e_2.d(
            columnScope,
            g0_2.f(modif),
            1.0f,
            false,
            2,
            null
        ), composer, 0
    )
    composer.O()
    composer.O()
    composer.s()
    composer.O()
    composer.O()

    // one-time AppMetrica setup, then the remote config is requested
    c0.i0_2.b(null, {
        if (!MainActivity_vhglak.metricaActivated) {
            try {
                val config = YandexMetricaConfig.newConfigBuilder(
                    mainActivity.getString(R.string.vhglak_vhglak_appmetrica_key)
                ).build()
                YandexMetrica.activate(mainActivity.application, config)
                YandexMetrica.enableActivityAutoTracking(mainActivity.application)
            } catch (ignoreException: Exception) {
            }
            // The flag is set even when activation throws, so activation is tried at most once per
            // process and is not retried when this screen is shown again.
            MainActivity_vhglak.metricaActivated = true
        }
        try {
            // Reported on every run of this effect, unlike the activation above; failures are
            // swallowed so fetchConfig still runs.
            YandexMetrica.reportEvent("ScrLoad")
        } catch (ignoreException: Exception) {
        }
        // Runs after the analytics steps whether or not they succeeded.
        fetchConfig(mainActivity)
    }, composer)

    val rowUpdateScope = composer.m()
    if (rowUpdateScope != null) {
        // On recomposition the block reruns ScrLoad with the same activity and bit 0 of changed
        // set.
        rowUpdateScope.a { c: c0.i_2, _: Int ->
            ScrLoad(mainActivity, c, changed or 1)
        }
    }
}

fun showLoadError(mainActivity: MainActivity_vhglak) {
    try {
        YandexMetrica.reportEvent("ScrLoad:LoadError")
    } catch (ignoreException: Exception) {
    }
    val dialog = AlertDialog.Builder(mainActivity).apply {
        val tr1 = mainActivity.getString(R.string.vhglak_dlg_vhglak_load_err_title)
        setTitle(
            tr1
        )
        val tr2 = mainActivity.getString(R.string.vhglak_dlg_vhglak_load_err_subtitle)
        val message = tr2
        setMessage(
            message
        )
        val tr3 = mainActivity.getString(R.string.vhglak_dlg_vhglak_load_err_repeat)
        setPositiveButton(
            tr3,
            RetryClickListener(mainActivity)
        )
    }.create()
    // Back press or an outside tap cannot dismiss the dialog, so the retry button is the only way
    // out of it.
    dialog.setCancelable(false)
    dialog.show()
}

fun fetchConfig(mainActivity: MainActivity_vhglak) {
    // Only the first locale of the configuration is sent as the language; the !! throws if that
    // list is empty.
    val locale = n2.e_2.a(mainActivity.resources.configuration).b(0)!!
    val language = locale.language
    val packageName = mainActivity.packageName
    val headers = hashMapOf(
        "Content-Type" to "application/json; charset=UTF-8",
        "X-BUNDLE" to packageName,
        "X-LANGUAGE" to language
    )
    val api = App_vhglak.api
    val url = mainActivity.getString(R.string.vhglak_vhglak_backend_url)
    api.fetchWithHeaders(
        url,
        headers
    ).b(object : ub.d_2<k0_2> {
        override fun b(call: ub.b_2<k0_2>, response: ub.y_2<k0_2>) {
            // Any non-success status shows the blocking error dialog and skips parsing, saving and
            // ad setup.
            if (!response.a()) {
                showLoadError(mainActivity)
                return
            }
            val body = response.b!!.n()
            val responseUtf8 = String(body.toByteArray(StandardCharsets.UTF_8), Charsets.UTF_8)
            val parsedJson: AppData = v6.j_2().d(
                responseUtf8,
                AppData::class.java
            )
            ConfigHolder.data = parsedJson
            val sp = mainActivity.getSharedPreferences(
                "",
                0
            )
            val jsonString = v6.j_2().j(ConfigHolder.data)
            val editor = sp.edit()
            editor.putString("DATA", jsonString)
            // commit writes synchronously on this callback's thread, so the entry is stored before
            // the null check below reads it back.
            editor.commit()
            // Reached when parsing yields null; the value is then read back from the "DATA" entry
            // written just above.
            if (ConfigHolder.data == null) {
                val spB = mainActivity.getSharedPreferences(
                    "",
                    0
                )
                ConfigHolder.data = com.applovin.impl.adview.x_2.c(
                    spB.getString("DATA", ""),
                    AppData::class.java
                ) as AppData?
            }

            // The !! throws if the config is still null after that fallback, in which case neither
            // the ad setup nor the follow-up thread starts.
            if (ConfigHolder.data!!.getAds().isEnabled()) {
                val key = mainActivity.getString(R.string.vhglak_vhglak_appodeal_key)
                // Both banner settings are applied before initialize, and only when ads are
                // enabled in the config.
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
            val routine = com.google.android.exoplayer2.audio.b_2(
                looper,
                mainActivity,
                9
            )
            // The follow-up work runs on a new thread rather than on the network callback's
            // thread.
            Thread(routine).start()
        }

        // Network or conversion failures end in the same dialog as a bad status.
        override fun a(call: ub.b_2<k0_2>, t: Throwable) {
            showLoadError(mainActivity)
        }
    })
}
