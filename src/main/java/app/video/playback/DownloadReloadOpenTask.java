package app.video.playback;

import android.content.Intent;

public final class DownloadReloadOpenTask implements Runnable {
    public final DownloadFragment fragment;
    public final Intent intent;

    public DownloadReloadOpenTask(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Posted 1000 ms after an even-count click; startActivity runs first, and dismissing the progress
        // dialog always comes last.
        fragment.startActivity(intent);

        if (fragment.interstitialAd != null)
            fragment.interstitialAd.d(fragment.activity);

        fragment.progressDialog.dismiss();
    }
}
