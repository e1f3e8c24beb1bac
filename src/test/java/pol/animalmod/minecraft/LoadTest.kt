/*
 * Three classes cover the first config fetch, each with its own Backend setting: a good config,
 * HTTP 500, and an empty 204 answer followed by a body that is not JSON. They check the request
 * headers and the config saved to preferences. They also check the non-cancelable error dialog
 * whose positive button fetches again, and that a later empty answer falls back to the saved
 * config.
 */
package pol.animalmod.minecraft

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import app.data.ConfigHolder
import app.screens.fetchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoadTest {
    private val backend = Backend()
    private val app = newApp()
    @get:Rule val rules = appRules(backend, app)

    @Test fun loadSavesTheConfigAndShowsThePrivacyScreen() {
        app.waitFor("Yes")
        // The first recorded request is the config fetch the app makes at start.
        val request = backend.server.takeRequest()
        assertEquals("/config", request.path)
        assertEquals("pol.animalmod.minecraft", request.getHeader("X-BUNDLE"))
        // en is Robolectric's default locale.
        assertEquals("en", request.getHeader("X-LANGUAGE"))
        // The raw config is kept under DATA, and BadConfigTest relies on it once a later answer
        // comes back empty.
        val saved = app.activity.getSharedPreferences("", Context.MODE_PRIVATE).getString("DATA", "")!!
        assertTrue(saved.contains("Wolf Mod"))
        app.onNodeWithText("Privacy Policy", substring = true).assertExists()
    }
}

@RunWith(RobolectricTestRunner::class)
class LoadErrorTest {
    private val backend = Backend(status = 500)
    private val app = newApp()
    @get:Rule val rules = appRules(backend, app)

    @Test fun failedLoadShowsTheDialogWhoseRepeatLoadsAgain() {
        app.waitUntil(10_000) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Loading error", shadowOf(dialog).title)
        // The dialog cannot be cancelled, so the positive button is the only way on.
        assertFalse(shadowOf(dialog).isCancelable)
        backend.status = 200
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitFor("Yes")
        // The failed request plus the repeat make two.
        assertEquals(2, backend.server.requestCount)
    }
}

@RunWith(RobolectricTestRunner::class)
class BadConfigTest {
    /**
     * An empty 204 answer with nothing saved yet means the first load has no config at all.
     */
    private val backend = Backend(config = "", status = 204)
    private val app = newApp()
    @get:Rule val rules = appRules(backend, app)

    /** Runs the main looper, where the config's answer and the dialog's clicks arrive, until [done]. */
    private fun waitUntil(done: () -> Boolean) = app.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Test fun emptyOrBrokenBodiesShowTheDialogAndAnEmptyOneKeepsTheSavedConfig() {
        // No body with no config saved yet, then a body that is not JSON: the dialog each time.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val first = ShadowAlertDialog.getLatestAlertDialog()
        backend.status = 200
        backend.config = "not json"
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Compares identity, so this waits for a new dialog rather than the first one, which stays
        // the latest until then.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== first }
        backend.config = CONFIG_ADS_OFF
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitFor("Yes")
        // A later empty body goes on to the privacy screen with the config saved above.
        backend.config = ""
        // With the holder cleared, appData can only come back from the saved DATA.
        ConfigHolder.appData = null
        val privacy = app.activity.navController.currentBackStackEntry
        // Called on the test thread; its answer arrives on the main looper, which waitUntil
        // drains.
        fetchConfig(app.activity)
        // Leaving the privacy entry shows the fetch finished and navigated on.
        waitUntil { app.activity.navController.currentBackStackEntry !== privacy }
        assertEquals("Wolf Mod", ConfigHolder.appData!!.mods[1].name)
    }
}
