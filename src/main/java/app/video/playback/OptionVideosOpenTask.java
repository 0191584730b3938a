package app.video.playback;

import android.content.Intent;

import app.video.playback.HomeFragment.OptionVideosCallback;

public final class OptionVideosOpenTask implements Runnable {
    public final OptionVideosCallback owner;
    public final Intent intent;

    public OptionVideosOpenTask(OptionVideosCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Same order as AllVideosOpenTask, reached through this owner's homeFragment; a null
        // interstitialAd skips only the ad call.
        owner.homeFragment.startActivity(intent);

        if (owner.homeFragment.interstitialAd != null)
            owner.homeFragment.interstitialAd.d(owner.homeFragment.activity);

        owner.homeFragment.progressDialog.dismiss();
    }
}
