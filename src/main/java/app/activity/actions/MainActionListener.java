package app.activity.actions;

import androidx.appcompat.widget.PopupMenu;

import com.i.love.india.lovevideostatus.activity.MainActivity;

/**
 * Keeps only a MainActivity reference. It overrides no members of PopupMenu.OnMenuItemClickListener.
 */
public final class MainActionListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    public MainActionListener(final MainActivity act) {
        super();
        activity = act;
    }
}
