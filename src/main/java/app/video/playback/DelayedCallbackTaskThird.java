/*
 * Runnable that opens the stored intent from owner.fragment, makes the interstitial ad call when
 * an ad is set, and then dismisses the progress dialog.
 */
package app.video.playback;

import android.content.Intent;

import app.video.playback.TrendingFragment.VideoFeedCallback;

public final class DelayedCallbackTaskThird implements Runnable {
    public final VideoFeedCallback owner;
    public final Intent intent;

    public DelayedCallbackTaskThird(VideoFeedCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Works on owner.fragment; startActivity runs first, then the
        // optional ad call, then dismissal.
        owner.fragment.startActivity(intent);

        // A null interstitialAd skips only this call; the dismiss below still runs.
        if (owner.fragment.interstitialAd != null)
            owner.fragment.interstitialAd.d(owner.fragment.activity);

        owner.fragment.progressDialog.dismiss();
    }
}
