/*
 * Tied to the TrendingFragment.AdLoadCallback passed in; a() clears the fragment's interstitialAd
 * first and then calls loadInterstitialAd, so the field stays null until a new load reports; b, c
 * and d do nothing.
 */
package app.video.playback;

public class TrendingAdCloseListener extends h.c.b.c.a.k_2 {
    public final TrendingFragment.AdLoadCallback owner;

    public TrendingAdCloseListener(TrendingFragment.AdLoadCallback adLoadCallback) {
        this.owner = adLoadCallback;
    }

    @Override
    public void a() {
        TrendingFragment trendingFragment = this.owner.fragment;
        trendingFragment.interstitialAd = null;
        trendingFragment.loadInterstitialAd();
    }

    @Override
    public void b(h.c.b.c.a.a error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
