/*
 * Posts navigation to the ScrPp route onto the looper's thread, using the NavigateWithPopUp
 * options.
 */
package app.screens

import android.os.Handler
import android.os.Looper
import pol.animalmod.minecraft.MainActivity_vhglak

/** Runs once the config is saved: moves on to the privacy screen, dropping the load screen. */
class OpenPrivacyScreenTask(private val looper: Looper, private val activity: MainActivity_vhglak) : Runnable {
    override fun run() {
        // Posting puts the navigate call on the looper's thread, whichever thread calls run.
        Handler(looper).post {
            activity.navController.navigate("ScrPp", NavigateWithPopUp)
        }
    }
}
