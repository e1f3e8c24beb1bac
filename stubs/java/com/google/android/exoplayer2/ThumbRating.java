// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class ThumbRating implements Bundleable {
    public ThumbRating() {
    }

    /**
     * Ignores the bundle; ExoPlayer reads the saved rating from it.
     */
    public static ThumbRating b(Bundle bundle) {
        return new ThumbRating();
    }
}
