// Stand-in for the ad SDK's load callback (not served by any registry): only the members this project calls.
package core;

public interface AdLoadedListener {
    void onAdLoaded();
}
