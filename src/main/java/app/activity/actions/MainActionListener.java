/*
 * Handles clicks in the overflow popup menu. The rate_us item builds a new Dialog whose content is
 * a padded TextView with a RateUsClickListener attached. Every other item goes through a
 * MainClickListener.
 */
package app.activity.actions;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.MainActivity;

/**
 * The overflow menu's entries: Rate Us shows a dialog whose button opens the store page, Exit shows
 * the exit dialog.
 */
public final class MainActionListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    public MainActionListener(final MainActivity act) {
        super();
        activity = act;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.rate_us) {
            Dialog dialog = new Dialog(activity);
            TextView rate = new TextView(activity);
            rate.setText("Rate Us");
            rate.setPadding(48, 48, 48, 48);
            // The same dialog is handed to the listener so it can cancel it after starting the
            // store intent.
            rate.setOnClickListener(new RateUsClickListener(activity, dialog));
            dialog.setContentView(rate);
            dialog.show();
        } else {
            // This branch catches every item id other than rate_us, not only Exit.
            // MainClickListener never reads its view, so passing null is accepted.
            new MainClickListener(activity).onClick(null);
        }
        // Returns true for every item, so each click counts as consumed.
        return true;
    }
}
