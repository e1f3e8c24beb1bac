/*
 * Compose navigation graph that maps string routes to screens, driven by the controller held on
 * the activity, plus a helper that jumps to the main screen. Every screen receives the activity
 * itself, so it can reach the same controller and navigate further. Routes passed to navigate must
 * match these strings exactly.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.screens.AboutScreen
import app.screens.ModScreen
import app.screens.PrivacyPolicyScreen
import app.screens.ScrAttention1
import app.screens.ScrAttention2
import app.screens.ScrAttention3
import app.screens.ScrGuide
import app.screens.ScrLoad
import app.screens.ScrMain
import app.screens.ScrModGuide
import pol.animalmod.minecraft.MainActivity_vhglak

@Composable
fun AppNavHost(
    startDestination: String,
    mainActivity: MainActivity_vhglak
) {
    // The graph uses the activity's existing controller instead of creating its own, so navigate
    // calls made elsewhere through mainActivity.navController act on this graph.
    val navController = mainActivity.navController

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable("ScrPp") {
            PrivacyPolicyScreen(mainActivity)
        }
        composable("ScrLoad") {
            ScrLoad(mainActivity)
        }
        composable("ScrAbout") {
            AboutScreen(mainActivity)
        }
        composable("ScrMain") {
            ScrMain(mainActivity)
        }
        composable("ScrGuide") {
            ScrGuide(mainActivity)
        }
        composable("ScrMod") {
            ModScreen(mainActivity)
        }
        composable("ScrAttention1") {
            ScrAttention1(mainActivity)
        }
        composable("ScrAttention2") {
            ScrAttention2(mainActivity)
        }
        composable("ScrAttention3") {
            ScrAttention3(mainActivity)
        }
        composable("ScrModGuide") {
            ScrModGuide(mainActivity)
        }
    }
}

fun navigateToMain(mainActivity: MainActivity_vhglak) {
    mainActivity.navController.navigate("ScrMain") {
        // Pops the back stack up to destination id 0 before pushing ScrMain.
        popUpTo(0)
    }
}
