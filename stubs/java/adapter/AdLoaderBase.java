// Stand-in for the ad SDK's base loader (not served by any registry): only the members this project calls.
package adapter;

import android.content.Context;

import core.AdRequest;
import info.AdInfoCollector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdLoaderBase {
    public final AdsConfiguration configuration;
    // Loaded loaders keyed by placement id.
    public final Map<String, Object> loaders = new ConcurrentHashMap<>();
    public AdInfoCollector collector;

    public AdLoaderBase(AdsConfiguration configuration) {
        this.configuration = configuration;
    }

    public abstract void loadAd(Context context, AdRequest adRequest, AdLoaderListener listener);

    public abstract void loadBannerAd(Context context, AdRequest adRequest, AdRequestListener listener);
}
