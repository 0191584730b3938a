package app.video.playback;

import android.content.Intent;

public final class FavouriteReloadOpenTask implements Runnable {
    public final FavouriteFragment fragment;
    public final Intent intent;

    public FavouriteReloadOpenTask(FavouriteFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Same steps as FavouriteOpenTask; a null interstitialAd skips only the ad call, never startActivity or
        // the dismiss.
        fragment.startActivity(intent);

        if (fragment.interstitialAd != null)
            fragment.interstitialAd.d(fragment.activity);

        fragment.progressDialog.dismiss();
    }
}
