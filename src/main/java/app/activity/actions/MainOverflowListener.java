/*
 * Opens an overflow popup anchored to the clicked view and filled from R.menu.menu_item.
 */
package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.MainActivity;

import androidx.appcompat.widget.PopupMenu;

public final class MainOverflowListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainOverflowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A new PopupMenu and MainActionListener are built on every click, so no menu state
        // carries over from one opening to the next.
        PopupMenu popupMenu = new PopupMenu(activity, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MainActionListener(activity));
        popupMenu.show();

    }
}
