// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    public Mp3Extractor() {
    }

    /**
     * The stand-in's rule for which ID3 frames to keep: a "COMM" frame for any ID3 major version,
     * and the 3-letter "COM" frame for major version 2. Everything else is dropped.
     */
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        // ExoPlayer's predicate also keeps MLLT frames, and MLL for version 2; this one drops
        // them.
        boolean com = id0 == 'C' && id1 == 'O' && id2 == 'M';
        if (com && id3 == 'M') {
            return true;
        }
        return majorVersion == 2 && com;
    }
}
