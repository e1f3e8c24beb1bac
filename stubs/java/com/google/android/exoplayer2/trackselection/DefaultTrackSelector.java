// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

public class DefaultTrackSelector {
    public static final class Parameters extends TrackSelectionParameters {
        public Parameters() {
        }

        /**
         * Ignores the bundle and returns defaults; ExoPlayer restores saved settings.
         */
        public static Parameters b(Bundle bundle) {
            return new Parameters();
        }
    }
}
