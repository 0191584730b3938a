package app.video.playback;

import android.content.Intent;

public final class FavouriteOpenTask implements Runnable {
    public final FavouriteFragment fragment;
    public final Intent intent;

    public FavouriteOpenTask(FavouriteFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Dismissal stays last, so the dialog remains until startActivity and any ad call have returned.
        fragment.startActivity(intent);

        if (fragment.interstitialAd != null)
            fragment.interstitialAd.d(fragment.activity);

        fragment.progressDialog.dismiss();
    }
}
