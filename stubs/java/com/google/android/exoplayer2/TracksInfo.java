// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class TracksInfo {
    public static final class TrackGroupInfo implements Bundleable {
        public TrackGroupInfo() {
        }

        /**
         * Ignores the bundle; ExoPlayer restores the group's tracks from it.
         */
        public static TrackGroupInfo a(Bundle bundle) {
            return new TrackGroupInfo();
        }
    }
}
