/*
 * Handles Appodeal interstitial events for one mod; only closing the ad does anything, opening the
 * stored mod in Minecraft through the stored activity.
 */
package app.screens

import com.appodeal.ads.InterstitialCallbacks
import app.models.Mod
import pol.animalmod.minecraft.MainActivity_vhglak

class ModInterstitialCallbacks(val activity: MainActivity_vhglak, val mod: Mod): InterstitialCallbacks {
    override fun onInterstitialLoaded(isPrecache: Boolean) {

    }

    override fun onInterstitialFailedToLoad() {

    }

    override fun onInterstitialShown() {

    }

    override fun onInterstitialShowFailed() {

    }

    override fun onInterstitialClicked() {

    }

    override fun onInterstitialClosed() {
        // The mod opens only after the ad is dismissed, so a failed load or show never opens it
        // from here.
        openModInMinecraft(activity, mod)
    }

    override fun onInterstitialExpired() {

    }
}
