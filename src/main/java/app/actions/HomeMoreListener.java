/*
 * Click handler for the home screen that opens a fixed store search URL through an ACTION_VIEW
 * intent started from the activity.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

/**
 * Opens the store's search for more video status apps.
 */
public final class HomeMoreListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeMoreListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        // The system picks the app that opens the URL; the intent carries no extras or flags.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=video%20status&c=apps")));
    }
}
