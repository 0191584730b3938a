/*
 * Task posted by HomeConnectListener. It opens CatActivity, calls d on interstitialAd if set,
 * dismisses adLoadingDialog, and then finishes HomeActivity so back does not return to it.
 */
package app.activity.actions;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.CatActivity;
import com.i.love.india.lovevideostatus.activity.HomeActivity;

public final class HomeToCatRunnable implements Runnable {

    public final HomeActivity activity;

    public HomeToCatRunnable(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.getApplicationContext(), CatActivity.class));
        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
        }
        activity.adLoadingDialog.dismiss();
        activity.finish();
    }

}
