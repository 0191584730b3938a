/*
 * Moves from SplashActivity to HomeActivity. It starts HomeActivity, calls appOpenManager.showAd,
 * and then finishes the splash so back does not return to it.
 */
package app.activity.actions;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.HomeActivity;
import com.i.love.india.lovevideostatus.activity.SplashActivity;

public final class SplashToHomeRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashToHomeRunnable(SplashActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
        activity.appOpenManager.showAd();
        activity.finish();
    }

}
