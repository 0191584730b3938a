package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.MainActivity;

import g.b.g.f_2;
import g.b.h.r0;

public final class MainOverflowListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainOverflowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        r0 popupMenuHelper = new r0(activity, v);
        new f_2(popupMenuHelper.a).inflate(R.menu.menu_item, popupMenuHelper.b);
        popupMenuHelper.e = new MainActionListener(activity);
        // If d.f() returns false this throws IllegalStateException. The menu and the listener are
        // already set up before this check.
        if (!popupMenuHelper.d.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }

    }
}
