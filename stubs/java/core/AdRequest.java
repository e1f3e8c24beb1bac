// Stand-in for the ad SDK's ad request (not served by any registry): only the members this project calls.
package core;

public class AdRequest {
    public final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }
}
