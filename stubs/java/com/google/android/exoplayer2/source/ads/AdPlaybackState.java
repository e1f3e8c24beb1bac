// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class AdPlaybackState {
    public static final class AdGroup implements Bundleable {
        public AdGroup() {
        }

        /**
         * Ignores the bundle; ExoPlayer restores the group's ads from it.
         */
        public static AdGroup a(Bundle bundle) {
            return new AdGroup();
        }
    }
}
