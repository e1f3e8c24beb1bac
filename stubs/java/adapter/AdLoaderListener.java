// Stand-in for the ad SDK's interstitial loader listener (not served by any registry): only the members this project calls.
package adapter;

public interface AdLoaderListener {
}
