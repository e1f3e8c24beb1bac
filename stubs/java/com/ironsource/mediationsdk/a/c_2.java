// Stand-in for an ironSource SDK event class (not served by any registry): only the members this project calls.
package com.ironsource.mediationsdk.a;

public class c_2 {
    private final int id;
    private final long timestamp;
    private final String data;

    public c_2(int id, long timestamp, String data) {
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }

    public int a() {
        return id;
    }

    public long b() {
        return timestamp;
    }

    public String c() {
        return data;
    }
}
