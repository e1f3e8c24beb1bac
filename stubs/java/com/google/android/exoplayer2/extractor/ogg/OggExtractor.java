// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public final class OggExtractor implements Extractor {
    public OggExtractor() {
    }

    public static Extractor[] a() {
        return new Extractor[] {new OggExtractor()};
    }
}
