/*
 * Task that leaves CatActivity for MainActivity. It starts MainActivity, calls d(activity) on the
 * interstitialAd when there is one, and then dismisses adLoadingDialog.
 */
package app.activity.actions;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.CatActivity;
import com.i.love.india.lovevideostatus.activity.MainActivity;

public final class CatToMainRunnable implements Runnable {

    public final CatActivity activity;

    public CatToMainRunnable(CatActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        // interstitialAd can be null, for example after CatAdCallback clears it, so it is checked
        // before use.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
        }
        activity.adLoadingDialog.dismiss();
    }

}
