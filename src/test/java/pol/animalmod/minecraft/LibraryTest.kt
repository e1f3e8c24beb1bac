/*
 * Unit checks of classes bundled with the app, run under Robolectric. They cover an ad loader's
 * per-placement cache, an outcome-events request body, signing and version helpers over the
 * package manager, and the MediaComponentFactory variants. Each test builds its input directly and
 * asserts on the returned objects or JSON.
 */
package pol.animalmod.minecraft

import adapter.AdsConfiguration
import ads.CachedAdLoader
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.criteo.publisher.context.d_2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.ColorInfo
import com.ironsource.mediationsdk.a.c_2
import core.AdRequest
import info.AdInfo
import loader.BannerAdLoader
import loader.InterstitialAdLoader
import media.MediaComponentFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import outcome.OutcomeEventsRequest
import signing.SigningUtils

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Test fun cachedAdLoaderKeepsEachLoadedAdUnderItsPlacementWithTheCollectedInfo() {
        val loader = CachedAdLoader(AdsConfiguration())
        val info = AdInfo()
        // The info is placed in loadedAds.b before loading, and the interstitial loader for the
        // same placement id must end up holding that exact instance.
        loader.loadedAds.b["inter"] = info
        loader.loadAd(null, AdRequest("inter"), null)
        loader.loadBannerAd(null, AdRequest("banner"), null)
        // The loaders map fills on another thread, hence this poll. It gives up after 5 s and
        // leaves the asserts to fail.
        val deadline = System.currentTimeMillis() + 5_000
        while (loader.loaders.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // loadAd stores an InterstitialAdLoader and loadBannerAd stores a BannerAdLoader, each
        // keyed by its placement id.
        assertSame(info, (loader.loaders["inter"] as InterstitialAdLoader).adInfo)
        assertEquals("banner", (loader.loaders["banner"] as BannerAdLoader).adRequest.placementId)
        // The collector holds the same map object as loadedAds.b, not an equal one.
        assertSame(loader.loadedAds.b, loader.collector.ads)
    }

    @Test fun outcomeRequestKeysEventsByTypeAndDropsUnparsableOnes() {
        // Of these three events, the one that is not JSON is dropped, while the empty one is still
        // sent with its timestamp of 300. The first event's eventId is 1 from its first argument,
        // although its JSON says 9; its ad field is taken from the JSON.
        val events = arrayListOf(c_2(1, 100L, """{"eventId":9,"ad":"x"}"""), c_2(2, 200L, "not json"), c_2(3, 300L, ""))
        // The keys of the extra object, here app, sit at the top level of the body.
        val body = JSONObject(OutcomeEventsRequest(1).buildRequest(events, JSONObject().put("app", "a")))
        assertEquals("a", body.getString("app"))
        val sent = body.getJSONArray("events")
        assertEquals(2, sent.length())
        assertEquals(1, sent.getJSONObject(0).getInt("eventId"))
        assertEquals("x", sent.getJSONObject(0).getString("ad"))
        assertEquals(300L, sent.getJSONObject(1).getLong("timestamp"))
        // Type 2 puts its list under InterstitialEvents, and null inputs give an empty array plus
        // a timestamp.
        val interstitial = JSONObject(OutcomeEventsRequest(2).buildRequest(null, null))
        assertEquals(0, interstitial.getJSONArray("InterstitialEvents").length())
        assertTrue(interstitial.has("timestamp"))
    }

    @Test fun signingUtilsReadWhatThePackageManagerHolds() {
        val signers = arrayOf(Signature("0102"), Signature("0304"))
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        shadowOf(signing).setSignatures(signers)
        // The version code is above Int.MAX_VALUE, so the long value must be read whole rather
        // than cut to an int.
        val installed = PackageInfo().apply { packageName = "other.app"; signingInfo = signing; longVersionCode = 5_000_000_007L }
        val pm = ApplicationProvider.getApplicationContext<App_vhglak>().packageManager
        shadowOf(pm).installPackage(installed)
        val info = pm.getPackageInfo("other.app", PackageManager.GET_SIGNING_CERTIFICATES)
        assertEquals(signers.toList(), SigningUtils.getApkSigners(info.signingInfo).toList())
        // Two distinct signatures make hasMultipleSigners true.
        assertTrue(SigningUtils.hasMultipleSigners(info.signingInfo))
        assertEquals(5_000_000_007L, SigningUtils.getLongVersionCode(info))
    }

    @Test fun mediaFactoryVariantsPickTheirComponents() {
        assertTrue(MediaComponentFactory.VARIANT_0.a_6() is com.criteo.publisher.i0.b_2)
        assertTrue(MediaComponentFactory.VARIANT_1.a_6() is com.criteo.publisher.e0.c_2)
        assertTrue(MediaComponentFactory.VARIANT_2.a_6() is com.criteo.publisher.n0.b_2.f_2)
        assertTrue(MediaComponentFactory.VARIANT_3.a_6() is d_2)
        // VARIANT_19 yields the same class as VARIANT_0, so variants do not map one to one onto
        // classes.
        assertTrue(MediaComponentFactory.VARIANT_19.a_6() is com.criteo.publisher.i0.b_2)
        // VARIANT_12 answers both createExtractors overloads with a single Ogg extractor;
        // VARIANT_11 answers with a TS extractor.
        assertTrue(MediaComponentFactory.VARIANT_12.createExtractors().single() is OggExtractor)
        assertTrue(MediaComponentFactory.VARIANT_12.createExtractors(null, null).single() is OggExtractor)
        assertTrue(MediaComponentFactory.VARIANT_11.createExtractors(null, null).single() is TsExtractor)
        // An empty Bundle is enough for every fromBundle variant to return its type.
        val bundle = Bundle()
        assertTrue(MediaComponentFactory.VARIANT_5.fromBundle(bundle) is ExoPlaybackException)
        assertTrue(MediaComponentFactory.VARIANT_6.fromBundle(bundle) is HeartRating)
        assertTrue(MediaComponentFactory.VARIANT_16.fromBundle(bundle) is DefaultTrackSelector.Parameters)
        assertTrue(MediaComponentFactory.VARIANT_4.fromBundle(bundle) is ColorInfo)
    }

    @Test fun mediaFactoryForwardsItsCallbacks() {
        val calls = ArrayList<String>()
        MediaComponentFactory.VARIANT_7.accept(object : DrmSessionEventListener.EventDispatcher() {
            override fun drmKeysLoaded() { calls.add("drmKeysLoaded") }
        })
        MediaComponentFactory.VARIANT_7.a { calls.add("onSeekProcessed") }
        // The list shows that accept reached drmKeysLoaded on the given dispatcher and that the
        // block ran next, once each.
        assertEquals(listOf("drmKeysLoaded", "onSeekProcessed"), calls)
        // An empty implementation is enough, because the test checks only that the tracker keeps
        // this exact factory passed as the third argument.
        val parsers = object : HlsPlaylistParserFactory {}
        val tracker = MediaComponentFactory.VARIANT_8.createTracker(null, null, parsers) as DefaultHlsPlaylistTracker
        assertSame(parsers, tracker.playlistParserFactory)
    }
}
