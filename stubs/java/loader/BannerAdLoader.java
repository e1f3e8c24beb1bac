// Stand-in for the ad SDK's banner loader (not served by any registry): only the members this project calls.
package loader;

import adapter.AdRequestListener;
import adapter.AdsConfiguration;
import android.content.Context;
import core.AdLoadedListener;
import core.AdRequest;
import info.AdInfo;

public class BannerAdLoader {
    public final Context context;
    public final AdInfo adInfo;
    public final AdRequest adRequest;
    public final AdsConfiguration configuration;
    public final AdRequestListener listener;

    public BannerAdLoader(Context context, AdInfo adInfo, AdRequest adRequest,
                          AdsConfiguration configuration, AdRequestListener listener) {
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
