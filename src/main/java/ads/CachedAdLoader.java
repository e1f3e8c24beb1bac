/*
 * Starts interstitial and banner ad loads and, once a load reports success, records its loader in
 * the inherited loaders field under the request's placement id. Each load method builds a loader
 * from the context, the loadedAds entry looked up by placement id, the request, the inherited
 * configuration and the caller's listener. It wraps that loader in a Runnable task and hands the
 * task to k_2.f. When the task runs, it calls load with a listener whose onAdLoaded does the
 * recording, so nothing is stored for a placement until its load succeeds.
 */
package ads;

import android.content.Context;

import androidx.activity.k_2;
import androidx.lifecycle.o_2;

import adapter.AdLoaderBase;
import adapter.AdLoaderListener;
import adapter.AdRequestListener;
import adapter.AdsConfiguration;

import core.AdLoadedListener;
import core.AdRequest;

import info.AdInfoCollector;

import loader.BannerAdLoader;
import loader.InterstitialAdLoader;

public final class CachedAdLoader
        extends AdLoaderBase
{
    /**
     * Built in the constructor with the argument 2 and passed to the collector; both load methods
     * read the placement's entry through its b member.
     */
    public o_2 loadedAds;

    public CachedAdLoader(AdsConfiguration adsConfiguration)
    {
        super(adsConfiguration);
        loadedAds = new o_2(2);
        // Must come after loadedAds is assigned, otherwise the collector would receive null.
        collector = new AdInfoCollector(loadedAds);
    }

    @Override
    public final void loadAd(Context context, AdRequest adRequest, AdLoaderListener adLoaderListener)
    {
        k_2.f(new InterstitialLoadTask(new InterstitialAdLoader(context, loadedAds.b.get(adRequest.placementId), adRequest, configuration, adLoaderListener), adRequest));
    }

    @Override
    public final void loadBannerAd(Context context, AdRequest adRequest, AdRequestListener adRequestListener)
    {
        k_2.f(new BannerLoadTask(new BannerAdLoader(context, loadedAds.b.get(adRequest.placementId), adRequest, configuration, adRequestListener), adRequest));
    }

    private final class InterstitialLoadTask
            implements Runnable
    {
        private final InterstitialAdLoader loader;
        private final AdRequest adRequest;

        private InterstitialLoadTask(InterstitialAdLoader loader, AdRequest adRequest)
        {
            this.loader = loader;
            this.adRequest = adRequest;
        }

        @Override
        public final void run()
        {
            loader.load(new InterstitialLoadListener());
        }

        private final class InterstitialLoadListener
                implements AdLoadedListener
        {
            private InterstitialLoadListener() {}

            @Override
            public final void onAdLoaded()
            {
                // The request captured by the outer task supplies the key; the banner path writes
                // into the same loaders field with the same key, so an interstitial and a banner
                // for one placement id share one entry.
                loaders.put(adRequest.placementId, loader);
            }
        }
    }

    private final class BannerLoadTask
            implements Runnable
    {
        private final BannerAdLoader loader;
        private final AdRequest adRequest;

        private BannerLoadTask(BannerAdLoader loader, AdRequest adRequest)
        {
            this.loader = loader;
            this.adRequest = adRequest;
        }

        @Override
        public final void run()
        {
            loader.load(new BannerLoadListener());
        }

        private final class BannerLoadListener
                implements AdLoadedListener
        {
            private BannerLoadListener() {}

            @Override
            public final void onAdLoaded()
            {
                loaders.put(adRequest.placementId, loader);
            }
        }
    }
}
