// Stand-in for the ad SDK's ad info collector (not served by any registry): only the members this project calls.
package info;

import androidx.lifecycle.o_2;

import java.util.Map;

public class AdInfoCollector {
    public final Map<String, AdInfo> ads;

    public AdInfoCollector(o_2 store) {
        this.ads = store.b;
    }
}
