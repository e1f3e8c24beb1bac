// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Player {
    final class Commands implements Bundleable {
        public Commands() {
        }

        /**
         * Ignores the bundle; ExoPlayer rebuilds the command set from it.
         */
        public static Commands a(Bundle bundle) {
            return new Commands();
        }
    }
}
