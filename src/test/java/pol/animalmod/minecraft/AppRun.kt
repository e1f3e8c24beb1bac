/*
 * Native graphics let the decor view really draw into a bitmap. The config server runs as a
 * separate Java process, started when the class is constructed and destroyed when run ends.
 */
package pol.animalmod.minecraft

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import java.net.Socket
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's runner (left out of the test run): starts the backend stand-in, starts the
 * app from MainActivity_vhglak, waits for the screen after loading, prints its texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    /**
     * Started as a single-file Java program during field initialisation, before the compose rule
     * launches the activity; inheritIO puts its output on this console.
     */
    private val backend = ProcessBuilder("java", "stubs/backend/ConfigServer.java").inheritIO().start()

    /**
     * Polls port 8765 every 100 ms with no time limit, so a server that never binds keeps the run
     * waiting forever.
     */
    init {
        // The app asks for its config as soon as it starts, so the stand-in must be listening first.
        while (runCatching { Socket("localhost", 8765).close() }.isFailure) Thread.sleep(100)
    }

    @get:Rule val app = createAndroidComposeRule<MainActivity_vhglak>()

    @Test fun run() {
        try {
            app.waitUntil(60_000) { app.activity.navController.currentDestination?.route == "ScrPp" }
            app.waitForIdle()
            val texts = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
            // useUnmergedTree lists the texts inside merged nodes, such as buttons, one by one.
            app.onAllNodes(texts, useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { it.config[SemanticsProperties.Text] }
                .forEach { println("On screen: $it") }
            val view = app.activity.window.decorView
            val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            app.runOnUiThread { view.draw(Canvas(screen)) }
            // outputStream creates the file but not its folder, so target must already exist.
            File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/screen.png")
        } finally {
            // In finally, so the server process ends even when the wait times out.
            backend.destroy()
        }
    }
}
