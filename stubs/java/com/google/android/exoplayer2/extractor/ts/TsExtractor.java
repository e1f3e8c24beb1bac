// Stand-in for the ExoPlayer library (this build is not served by any registry): only the members this project calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class TsExtractor implements Extractor {
    public TsExtractor() {
    }

    public static Extractor[] a() {
        return new Extractor[] {new TsExtractor()};
    }
}
