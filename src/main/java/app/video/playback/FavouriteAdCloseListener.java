/*
 * Bound to the FavouriteFragment.AdLoadCallback passed in; a() reaches the fragment through it and
 * nulls interstitialAd before calling loadInterstitialAd, so no old ad stays stored meanwhile,
 * while b, c and d do nothing.
 */
package app.video.playback;

public class FavouriteAdCloseListener extends h.c.b.c.a.k_2 {
    public final FavouriteFragment.AdLoadCallback owner;

    public FavouriteAdCloseListener(FavouriteFragment.AdLoadCallback adLoadCallback) {
        this.owner = adLoadCallback;
    }

    @Override
    public void a() {
        FavouriteFragment favouriteFragment = this.owner.fragment;
        favouriteFragment.interstitialAd = null;
        favouriteFragment.loadInterstitialAd();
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
