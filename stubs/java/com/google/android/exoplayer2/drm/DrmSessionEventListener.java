// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public EventDispatcher() {
        }

        /**
         * Empty here; ExoPlayer notifies each registered listener.
         */
        public void drmKeysLoaded() {
        }
    }
}
