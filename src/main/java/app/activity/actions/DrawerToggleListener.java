/*
 * Toggles the activity's drawerLayout on each click: it calls a() when b() returns true and e()
 * otherwise, and keeps no state of its own between clicks.
 */
package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.activity.MainActivity;


public final class DrawerToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.drawerLayout.b()) {
            activity.drawerLayout.a();
        } else {
            activity.drawerLayout.e();
        }

    }
}
