/*
 * Holds the DownloadFragment.AdLoadCallback it is given; its a() sets that callback's fragment's
 * interstitialAd to null and calls loadInterstitialAd again, while b, c and d do nothing.
 */
package app.video.playback;

public class DownloadAdCloseListener extends h.c.b.c.a.k_2 {
    public final DownloadFragment.AdLoadCallback owner;

    public DownloadAdCloseListener(DownloadFragment.AdLoadCallback adLoadCallback) {
        this.owner = adLoadCallback;
    }

    @Override
    public void a() {
        DownloadFragment downloadFragment = this.owner.fragment;
        downloadFragment.interstitialAd = null;
        downloadFragment.loadInterstitialAd();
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
