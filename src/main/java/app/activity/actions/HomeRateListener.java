package app.activity.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

/**
 * Opens this package's store listing through a VIEW intent built from getPackageName. For example,
 * a package "x.y" gives "...details?id=x.y". Where no app takes the web listing, the store app's
 * market link is tried.
 */
public final class HomeRateListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeRateListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }

}
