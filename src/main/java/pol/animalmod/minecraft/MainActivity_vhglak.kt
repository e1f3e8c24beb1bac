/*
 * Hosts the Compose navigation graph, starting at the ScrLoad route.
 */
package pol.animalmod.minecraft

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavHost

class MainActivity_vhglak : ComponentActivity() {
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The controller is kept on the activity, which AppNavHost receives, and is set during
            // the first composition, so reading it earlier throws; tests read routes from it.
            navController = rememberNavController()
            AppNavHost("ScrLoad", this)
        }
    }

    companion object {
        // AppMetrica is activated at most once per process.
        var metricaActivated = false
    }
}
