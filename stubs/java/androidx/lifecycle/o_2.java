// Stand-in for the ad SDK's ad info store androidx.lifecycle.o_2: only the members this project calls.
package androidx.lifecycle;

import info.AdInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class o_2 {
    public final Map<String, AdInfo> b;

    public o_2(int initialCapacity) {
        this.b = new ConcurrentHashMap<>(initialCapacity);
    }
}
