package app.video.playback;

import android.content.Intent;

public final class DelayedCallbackTaskThird implements Runnable {
    public final VideoFeedCallback owner;
    public final Intent intent;

    public DelayedCallbackTaskThird(VideoFeedCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Works on owner.trendingFragment rather than homeFragment; x0 runs first, then the
        // optional ad call, then dismissal.
        owner.trendingFragment.startActivity(intent);

        if (owner.trendingFragment.interstitialAd != null)
            owner.trendingFragment.interstitialAd.d(owner.trendingFragment.activity);

        owner.trendingFragment.progressDialog.dismiss();
    }
}
