// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class ColorInfo implements Bundleable {
    public ColorInfo() {
    }

    /**
     * Ignores the bundle; ExoPlayer restores the color fields from it.
     */
    public static ColorInfo a(Bundle bundle) {
        return new ColorInfo();
    }
}
