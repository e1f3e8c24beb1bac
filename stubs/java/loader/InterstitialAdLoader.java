// Stand-in for the ad SDK's interstitial loader (not served by any registry): only the members this project calls.
package loader;

import adapter.AdLoaderListener;
import adapter.AdsConfiguration;
import android.content.Context;
import core.AdLoadedListener;
import core.AdRequest;
import info.AdInfo;

public class InterstitialAdLoader {
    public final Context context;
    public final AdInfo adInfo;
    public final AdRequest adRequest;
    public final AdsConfiguration configuration;
    public final AdLoaderListener listener;

    public InterstitialAdLoader(Context context, AdInfo adInfo, AdRequest adRequest,
                                AdsConfiguration configuration, AdLoaderListener listener) {
        this.context = context;
        this.adInfo = adInfo;
        this.adRequest = adRequest;
        this.configuration = configuration;
        this.listener = listener;
    }

    // An ad network that always fills.
    public void load(AdLoadedListener listener) {
        listener.onAdLoaded();
    }
}
