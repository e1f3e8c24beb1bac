// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class TrackSelectionParameters implements Bundleable {
    public TrackSelectionParameters() {
    }

    /**
     * Ignores the bundle and returns defaults; ExoPlayer restores saved settings.
     */
    public static TrackSelectionParameters a(Bundle bundle) {
        return new TrackSelectionParameters();
    }
}
