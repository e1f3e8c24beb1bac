/*
 * A single class implements ExoPlayer factory and callback interfaces together with provider
 * interfaces from other packages, and an int fixed at construction steers some of them. Twenty
 * shared instances, VARIANT_0 through VARIANT_19, are created when the class loads, and callers
 * use the instance whose number selects the behaviour they need. Only a_6, the two
 * createExtractors overloads and fromBundle switch on variant. Every other method behaves the same
 * for all instances: it forwards to an ExoPlayer helper, fires an event on its argument, or builds
 * a DefaultHlsPlaylistTracker.
 */
package media;

import android.net.Uri;
import android.os.Bundle;

import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Map;

/**
 * Shared implementation of several factory and callback interfaces; the variant picks what each one produces.
 */
public final class MediaComponentFactory implements ComponentRegistry.Provider, s_2.a_2, Bundleable.Creator, Consumer,
                                                   Id3Decoder.FramePredicate, ExtractorsFactory,
                                                   HlsPlaylistTracker.Factory, com.yandex.mobile.ads.exo.c_2.b_2
{
    public static final MediaComponentFactory VARIANT_0 = new MediaComponentFactory(0);
    public static final MediaComponentFactory VARIANT_1 = new MediaComponentFactory(1);
    public static final MediaComponentFactory VARIANT_10 = new MediaComponentFactory(10);
    public static final MediaComponentFactory VARIANT_11 = new MediaComponentFactory(11);
    public static final MediaComponentFactory VARIANT_12 = new MediaComponentFactory(12);
    public static final MediaComponentFactory VARIANT_13 = new MediaComponentFactory(13);
    public static final MediaComponentFactory VARIANT_14 = new MediaComponentFactory(14);
    public static final MediaComponentFactory VARIANT_15 = new MediaComponentFactory(15);
    public static final MediaComponentFactory VARIANT_16 = new MediaComponentFactory(16);
    public static final MediaComponentFactory VARIANT_17 = new MediaComponentFactory(17);
    public static final MediaComponentFactory VARIANT_18 = new MediaComponentFactory(18);
    public static final MediaComponentFactory VARIANT_19 = new MediaComponentFactory(19);
    public static final MediaComponentFactory VARIANT_2  = new MediaComponentFactory(2);
    public static final MediaComponentFactory VARIANT_3  = new MediaComponentFactory(3);
    public static final MediaComponentFactory VARIANT_4  = new MediaComponentFactory(4);
    public static final MediaComponentFactory VARIANT_5  = new MediaComponentFactory(5);
    public static final MediaComponentFactory VARIANT_6  = new MediaComponentFactory(6);
    public static final MediaComponentFactory VARIANT_7  = new MediaComponentFactory(7);
    public static final MediaComponentFactory VARIANT_8  = new MediaComponentFactory(8);
    public static final MediaComponentFactory VARIANT_9  = new MediaComponentFactory(9);

    /**
     * Never changes after construction; a value that a method's switch does not list falls into
     * that method's default branch.
     */
    public final int variant;

    public MediaComponentFactory(int variant)
    {
        this.variant = variant;
    }

    @Override
    public final Object a_6()
    {
        // Variant 0 and any unlisted value, such as 7, return the first object, while 1 and 2 get
        // their own objects. Case 3 has no statement, so it leaves the switch and reaches the
        // final return; only variant 3 gets that last object.
        switch (variant)
        {
            case 0:
            default:
                return new com.criteo.publisher.i0.b_2();
            case 1:
                return new com.criteo.publisher.e0.c_2();
            case 2:
                return new com.criteo.publisher.n0.b_2.f_2();
            case 3:
        }

        return new com.criteo.publisher.context.d_2();
    }

    @Override
    public final void a(com.yandex.mobile.ads.exo.m_2.a_2 eventListener)
    {
        // Same for every variant: the given listener is told that a seek was processed.
        eventListener.onSeekProcessed();
    }

    /**
     * The cast means any argument other than a DrmSessionEventListener.EventDispatcher throws
     * ClassCastException before DRM keys are reported as loaded.
     */
    @Override
    public final void accept(Object eventDispatcher)
    {
        ((DrmSessionEventListener.EventDispatcher)eventDispatcher).drmKeysLoaded();
    }

    @Override
    public final Extractor[] createExtractors()
    {
        // Case 12 is empty and leaves the switch, so only variant 12 gets the Ogg extractor set;
        // every other variant, including 0, gets the TS set.
        switch (variant)
        {
            default:
                return TsExtractor.a();
            case 12:
        }
        return OggExtractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map)
    {
        // Both paths make the identical call with this factory, the uri and the map, so the result
        // does not depend on variant.
        switch (variant)
        {
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 12:
        }
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                                  HlsPlaylistParserFactory hlsPlaylistParserFactory)
    {
        // Does not depend on variant; each call returns a new tracker built from the three given
        // factories and policy.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3)
    {
        // Forwards the ID3 frame header values to Mp3Extractor.b unchanged for every variant.
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle)
    {
        // Variants 5 to 9, 14, 16 and 17 each rebuild their own type from the bundle. Variants 4,
        // 10 to 13, 15 and any unlisted number such as 0 or 18 share the default group and rebuild
        // a ColorInfo. For example, variant 14 returns an AdPlaybackState.AdGroup, while variant
        // 12, which picks Ogg extractors above, returns a ColorInfo here.
        switch (variant)
        {
            case 4:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            default:
                return ColorInfo.a(bundle);
            case 5:
                return ExoPlaybackException.a(bundle);
            case 6:
                return HeartRating.b(bundle);
            case 7:
                return Player.Commands.a(bundle);
            case 8:
                return ThumbRating.b(bundle);
            case 9:
                return TracksInfo.TrackGroupInfo.a(bundle);
            case 14:
                return AdPlaybackState.AdGroup.a(bundle);
            case 16:
                return DefaultTrackSelector.Parameters.b(bundle);
            case 17:
                return TrackSelectionParameters.a(bundle);
        }
    }
}
