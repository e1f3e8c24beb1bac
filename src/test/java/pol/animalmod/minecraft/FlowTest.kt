/*
 * Each test starts the real activity against Backend, and most reach a mod through openMod before
 * acting. Assertions read the route from the activity's navController and check state through
 * Robolectric shadows: preferences, written files, started intents, toasts and log lines.
 * Download, install and ads tests share downloadAndInstall, and whether a launcher is registered
 * decides between handing the file on and showing the toast.
 */
package pol.animalmod.minecraft

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.data.ConfigHolder
import app.state.ModIndexStore
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FlowTest {
    private val backend = Backend()
    private val app = newApp()
    @get:Rule val rules = appRules(backend, app)

    /**
     * Byte i is i*7 cut to a byte, so a truncated or shifted copy fails assertArrayEquals where an
     * all-zero body would not.
     */
    private val modBytes = ByteArray(50_000) { (it * 7).toByte() }

    private fun route() = app.activity.navController.currentDestination?.route

    /**
     * Registers a MAIN/LAUNCHER activity for the game's package in the shadow package manager, so
     * the app finds something to hand the file to. Tests that skip this get the not-installed
     * toast instead.
     */
    private fun installMinecraft() {
        val pm = shadowOf(app.activity.packageManager)
        val launcher = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Opens the first mod, downloads it and taps Install. */
    private fun downloadAndInstall() {
        // This is the first mod's path in CONFIG_ADS_OFF, so openMod(0) downloads these bytes.
        backend.files["packs/cat.mcaddon"] = modBytes
        app.openMod(0)
        app.onNodeWithText("Download").performClick()
        app.waitUntil(10_000) { route() == "ScrAttention2" }
        app.waitForIdle()
        app.onNodeWithText("Install").performClick()
        app.waitForIdle()
    }

    @Test fun privacyYesListsEveryModAndOpeningOneKeepsItsIndex() {
        app.waitFor("Yes")
        app.onNodeWithText("Yes").performClick()
        app.waitFor("Animal mods")
        app.onNodeWithText("A cat").assertExists()
        app.onNodeWithText("A wolf").assertExists()
        app.onAllNodesWithText("Open")[1].performScrollTo().performClick()
        app.waitFor("Wolves in packs")
        assertEquals(1, ModIndexStore.index)
        // The chosen index is kept both in ModIndexStore and in shared preferences under
        // THIS_MOD_INDEX.
        assertEquals(1, app.activity.getSharedPreferences("", Context.MODE_PRIVATE).getInt("THIS_MOD_INDEX", -1))
        app.onNodeWithText("Wolves in packs").assertExists()
        app.onNodeWithText("Wolf Mod").assertExists()
    }

    @Test fun downloadWritesTheFileAndShowsTheInstallScreen() {
        backend.files["packs/cat.mcaddon"] = modBytes
        app.openMod(0)
        app.onNodeWithText("Download").performClick()
        app.waitFor("Install")
        assertEquals("ScrAttention2", route())
        // The file lands in filesDir under the last path segment of the mod's URL.
        assertArrayEquals(modBytes, File(app.activity.filesDir, "cat.mcaddon").readBytes())
    }

    @Test fun installHandsTheFileToMinecraftThenDoneLeadsToMain() {
        installMinecraft()
        downloadAndInstall()
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The file goes out as a FileProvider content URI under the mods path, and
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiver read it.
        assertEquals("content://pol.animalmod.minecraft.provider/mods/cat.mcaddon", started.data.toString())
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION, started.flags)
        app.waitFor("Done")
        app.onNodeWithText("Done").performClick()
        app.waitFor("Animal mods")
        assertEquals("ScrMain", route())
    }

    @Test fun installWithoutMinecraftShowsTheToast() {
        downloadAndInstall()
        assertEquals("Minecraft is not installed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertEquals("ScrAttention2", route())
    }

    @Test fun withAdsTheModOpensWhenTheInterstitialCloses() {
        // Flipping only this flag by text replacement keeps the rest of the config identical to
        // the ads-off tests.
        backend.config = CONFIG_ADS_OFF.replace("\"adsEnabled\":false", "\"adsEnabled\":true")
        installMinecraft()
        downloadAndInstall()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).nextStartedActivity.action)
        app.waitFor("Done")
    }

    @Test fun topBarAndBackNavigation() {
        app.openMod(0)
        app.onNodeWithText("How to install").performClick()
        app.waitFor("Install it")
        app.onNodeWithText("Open the file").assertExists()
        // The first clickable node on these screens is taken as the back button, so adding a
        // clickable earlier in the tree changes what this taps.
        app.onAllNodes(hasClickAction())[0].performClick()
        app.waitFor("Cats everywhere")
        app.onAllNodes(hasClickAction())[0].performClick()
        app.waitFor("Animal mods")
        app.onNodeWithText("About").performClick()
        app.waitFor("About the app")
        app.onNodeWithText("Guide").performClick()
        app.waitFor("Install it in Minecraft")
        app.onNodeWithText("Main").performClick()
        app.waitFor("Animal mods")
        assertEquals("ScrMain", route())
    }

    @Test fun eachScreenReportsItsName() {
        app.openMod(0)
        val routes = listOf("ScrModGuide", "ScrAbout", "ScrGuide", "ScrAttention1", "ScrAttention2", "ScrAttention3")
        for (r in routes) {
            // navigate must run on the UI thread, and each route is awaited before the next so
            // that every screen composes and reports before moving on.
            app.runOnUiThread { app.activity.navController.navigate(r) }
            app.waitUntil(10_000) { route() == r }
            app.waitForIdle()
        }
        val events = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }.filter { it.startsWith("event: ") }
        // The four screens that openMod passes through come first and in order, so each visit must
        // report exactly once.
        assertEquals(listOf("ScrLoad", "ScrPp", "ScrMain", "ScrMod") + routes, events.map { it.removePrefix("event: ") })
    }

    @Test fun configAndChosenIndexComeBackFromPreferencesWhenTheirHoldersAreEmpty() {
        app.openMod(1)
        // With both holders cleared, ScrAttention3 can show Wolf Mod only by reading the config
        // and index 1 back from preferences.
        ConfigHolder.appData = null
        ModIndexStore.index = -1
        app.runOnUiThread { app.activity.navController.navigate("ScrAttention3") }
        app.waitFor("Done")
        app.onNodeWithText("Wolf Mod").assertExists()
    }
}
