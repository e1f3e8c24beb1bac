// Stand-in for the ad SDK's configuration class (not served by any registry): only the members this project calls.
package adapter;

public class AdsConfiguration {
    public AdsConfiguration() {
    }
}
