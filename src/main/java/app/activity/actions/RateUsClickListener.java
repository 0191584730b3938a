package app.activity.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.i.love.india.lovevideostatus.activity.MainActivity;

/**
 * Opens the store page for the running package, so the URL follows the installed package name
 * without change.
 */
public final class RateUsClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    // Opens the app's store page and closes the rating dialog.
    @Override
    public final void onClick(View view) {
        Dialog dlg = this.dialog;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("market://details?id=").append(activity.getPackageName()).toString())));
        }
        // The dialog is cancelled only after a launch returns without throwing.
        dlg.cancel();
    }

    public RateUsClickListener(MainActivity act, Dialog dia) {
        activity = act;
        dialog = dia;
    }
}
