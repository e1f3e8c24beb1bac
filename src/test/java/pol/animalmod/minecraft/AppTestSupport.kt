/*
 * A test builds a Backend and an app rule and chains them with appRules. The server and the reset
 * static state are then in place before the activity starts and sends its first config request.
 * The helpers drive the UI through Compose finders with 10 s waits, starting from the privacy
 * screen.
 */
package pol.animalmod.minecraft

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.data.ConfigHolder
import app.state.ModIndexStore
import com.appodeal.ads.Appodeal
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain

/**
 * Mod paths point under /files/, so tests serve them by putting bytes into Backend.files under the
 * rest of the path, for example packs/cat.mcaddon. Tests that want ads replace the adsEnabled
 * text.
 */
const val CONFIG_ADS_OFF = """{"settings":{"adsEnabled":false},
 "mods":[{"name":"Cat Mod","titles":["http://localhost:8765/files/cat.png"],"text":"A cat","description":"Cats everywhere","path":"http://localhost:8765/files/packs/cat.mcaddon"},
         {"name":"Wolf Mod","titles":["http://localhost:8765/files/wolf.png"],"text":"A wolf","description":"Wolves in packs","path":"http://localhost:8765/files/wolf.mcaddon"}],
 "guideTitle":{"en":"Install it","ru":"Установка"},"guideText":{"en":"Open the file","ru":"Откройте файл"}}"""

/**
 * The backend on localhost:8765 (where the app's backend URL points), serving the config a test
 * sets and the mod files it puts in [files]; the app's static state starts empty for each test.
 */
class Backend(@Volatile var config: String = CONFIG_ADS_OFF, @Volatile var status: Int = 200) : ExternalResource() {
    val server = MockWebServer()
    /**
     * Keys are paths after /files/, so "packs/cat.mcaddon" answers /files/packs/cat.mcaddon.
     */
    val files = HashMap<String, ByteArray>()

    /**
     * Runs before the activity rule starts the app, so each test begins with no held config, no
     * chosen index, and ads and metrics flagged as not started.
     */
    override fun before() {
        ConfigHolder.appData = null
        ModIndexStore.index = -1
        MainActivity_vhglak.metricaActivated = false
        Appodeal.initialized = false
        Appodeal.setInterstitialCallbacks(null)
        // FileProvider caches each authority's root, and every test gets a new files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                val file = files[path.removePrefix("/files/")]
                return when {
                    // config and status are read on every request, so a test may change them
                    // between requests. Both are @Volatile because the dispatcher runs on the
                    // server's thread.
                    path == "/config" -> MockResponse().setResponseCode(status).setBody(config)
                    file != null -> MockResponse().setBody(Buffer().write(file))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The port is fixed because the app's backend URL names it; if the port is already in use,
        // before fails.
        server.start(8765)
    }

    /**
     * Runs after the activity rule has finished, because the RuleChain makes this rule the
     * outermost.
     */
    override fun after() = server.shutdown()
}

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity_vhglak>, MainActivity_vhglak>

/** The backend around the app, started from MainActivity_vhglak as a user starts it. */
fun appRules(backend: Backend, app: AppRule): RuleChain = RuleChain.outerRule(backend).around(app)

fun newApp(): AppRule = createAndroidComposeRule<MainActivity_vhglak>()

/** Waits until [text] shows. */
fun AppRule.waitFor(text: String) = waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Taps Yes on the privacy screen and opens the mod at [index] from the main screen. */
fun AppRule.openMod(index: Int) {
    waitFor("Yes")
    onNodeWithText("Yes").performClick()
    waitFor("Animal mods")
    // Each listed mod has its own Open button, so index picks a mod by its position in the config.
    // Scrolling first lets the click reach rows below the fold.
    onAllNodesWithText("Open")[index].performScrollTo().performClick()
    // Waits on the route rather than a text, since each mod screen shows different content.
    waitUntil(10_000) { activity.navController.currentDestination?.route == "ScrMod" }
    waitForIdle()
}
