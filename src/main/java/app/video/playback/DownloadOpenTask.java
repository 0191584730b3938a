package app.video.playback;

import android.content.Intent;

public final class DownloadOpenTask implements Runnable {
    public final DownloadFragment fragment;
    public final Intent intent;

    public DownloadOpenTask(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Same order as the other delayed task: startActivity, then the ad call only when interstitialAd is
        // non-null, then dismiss.
        fragment.startActivity(intent);

        if (fragment.interstitialAd != null)
            fragment.interstitialAd.d(fragment.activity);

        fragment.progressDialog.dismiss();
    }
}
