package app.video.playback;

import android.content.Intent;

import app.video.playback.HomeFragment.AllVideosCallback;

public final class AllVideosOpenTask implements Runnable {
    public final AllVideosCallback owner;
    public final Intent intent;

    public AllVideosOpenTask(AllVideosCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Everything goes through owner.homeFragment: startActivity, then the ad call if non-null, then the
        // dialog is dismissed.
        owner.homeFragment.startActivity(intent);

        if (owner.homeFragment.interstitialAd != null)
            owner.homeFragment.interstitialAd.d(owner.homeFragment.activity);

        owner.homeFragment.progressDialog.dismiss();
    }
}
