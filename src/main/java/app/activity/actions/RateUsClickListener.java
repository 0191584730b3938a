/*
 * Opens the app's store listing for the current package name, then cancels the dialog that showed
 * the Rate Us text.
 */
package app.activity.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.i.love.india.lovevideostatus.activity.MainActivity;

public final class RateUsClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    // Opens the app's store page and closes the rating dialog.
    @Override
    public final void onClick(View view) {
        try {
            // Tries the https store link first. If no activity can handle it, the market: scheme
            // is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        // Runs after whichever launch returned normally, closing the dialog it was given.
        dialog.cancel();
    }

    public RateUsClickListener(MainActivity act, Dialog dia) {
        activity = act;
        dialog = dia;
    }
}
