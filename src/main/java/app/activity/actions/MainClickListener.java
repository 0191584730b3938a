package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.activity.MainActivity;

/**
 * Any click on the attached view shows exitDialog. The view argument is not inspected.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.exitDialog.show();
    }

    public MainClickListener(final MainActivity act) {
        this.activity = act;
    }
}
