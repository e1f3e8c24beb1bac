// Stand-in for the ad SDK's per-placement ad info (not served by any registry): only the members this project calls.
package info;

public class AdInfo {
}
