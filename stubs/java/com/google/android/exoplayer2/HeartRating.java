// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class HeartRating implements Bundleable {
    public HeartRating() {
    }

    /**
     * Ignores the bundle; ExoPlayer reads the saved rating from it.
     */
    public static HeartRating b(Bundle bundle) {
        return new HeartRating();
    }
}
