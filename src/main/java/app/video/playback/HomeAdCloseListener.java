/*
 * Keeps the HomeFragment.AdLoadCallback given to it; a() uses that callback's fragment field to
 * drop interstitialAd and call loadInterstitialAd, while b, c and d are empty.
 */
package app.video.playback;

public class HomeAdCloseListener extends h.c.b.c.a.k_2 {
    public final HomeFragment.AdLoadCallback owner;

    public HomeAdCloseListener(HomeFragment.AdLoadCallback adLoadCallback) {
        this.owner = adLoadCallback;
    }

    @Override
    public void a() {
        HomeFragment homeFragment = this.owner.fragment;
        homeFragment.interstitialAd = null;
        homeFragment.loadInterstitialAd();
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
