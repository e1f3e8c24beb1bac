// Stand-in for a Yandex Mobile Ads ExoPlayer class (not served by any registry): only the members this project calls.
package com.yandex.mobile.ads.exo;

public class m_2 {
    public interface a_2 {
        void onSeekProcessed();
    }
}
