package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.activity.MainActivity;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public final class DrawerToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activityVal = activity;
        // b() is read once before acting, so each click runs exactly one of a() or e().
        boolean open = activityVal.drawerLayout.b();
        DuoDrawerLayout drawerLayout = activityVal.drawerLayout;
        if (open) {
            drawerLayout.a();
        } else {
            drawerLayout.e();
        }

    }
}
