/*
 * Drives ModDownloadTask directly against files served by Backend. It collects the percentages
 * passed to its callback and checks where navigation ends up.
 */
package pol.animalmod.minecraft

import android.os.Looper
import app.models.Mod
import app.screens.ModDownloadTask
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val backend = Backend()
    private val app = newApp()
    @get:Rule val rules = appRules(backend, app)

    private fun download(name: String): List<Int> {
        app.waitFor("Yes")
        val percents = ArrayList<Int>()
        val mod = Mod("Cat Mod", listOf(), "", "", "http://localhost:8765/files/$name")
        // The task gets the main looper, which is then drained with idle(), so whatever the task
        // posts there has run before percents is returned.
        ModDownloadTask(app.activity, mod, Looper.getMainLooper(), { percents.add(it) }).run()
        shadowOf(Looper.getMainLooper()).idle()
        return percents
    }

    @Test fun percentsRiseOnceEachUpTo100() {
        backend.files["big.mcaddon"] = ByteArray(300_000)
        val percents = download("big.mcaddon")
        assertEquals(100, percents.last())
        // Sorting and removing duplicates leaves the list unchanged only if the values strictly
        // rise, for example 10, 40, 100.
        assertEquals(percents.sorted().distinct(), percents)
        assertEquals("ScrAttention2", app.activity.navController.currentDestination?.route)
    }

    @Test fun aFailedDownloadReportsNothingAndStays() {
        // A 404 gives no progress, leaves no file behind and does not navigate away from ScrPp.
        assertEquals(listOf<Int>(), download("missing.mcaddon"))
        assertFalse(File(app.activity.filesDir, "missing.mcaddon").exists())
        assertEquals("ScrPp", app.activity.navController.currentDestination?.route)
    }
}
