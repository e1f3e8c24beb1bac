// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class ExoPlaybackException extends Exception implements Bundleable {
    private static final long serialVersionUID = 1L;

    public ExoPlaybackException() {
    }

    /**
     * Ignores the bundle; ExoPlayer restores the error's fields from it.
     */
    public static ExoPlaybackException a(Bundle bundle) {
        return new ExoPlaybackException();
    }
}
