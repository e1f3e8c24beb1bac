// Stand-in for a Yandex Mobile Ads ExoPlayer class (not served by any registry): only the members this project calls.
package com.yandex.mobile.ads.exo;

public class c_2 {
    public interface b_2 {
        void a(m_2.a_2 eventListener);
    }
}
