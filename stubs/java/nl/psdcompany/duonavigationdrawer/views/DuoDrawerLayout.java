package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Duo navigation drawer library (not served by any registry). A layout whose DuoMenuView child is the
 * drawer: opening shows it over the content, closing hides it.
 */
public class DuoDrawerLayout extends RelativeLayout {

    public boolean open;
    public j.a.a.b.b toggle;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        set(false);
    }

    public void setDrawerListener(j.a.a.b.b toggle) {
        this.toggle = toggle;
    }

    /** Whether the drawer is open. */
    public boolean b() {
        return open;
    }

    /** Whether the drawer is open, as the toggle asks it. */
    public boolean c() {
        return open;
    }

    /** Closes the drawer. */
    public void a() {
        set(false);
    }

    /** Opens the drawer. */
    public void e() {
        set(true);
    }

    private void set(boolean open) {
        this.open = open;
        View menu = getMenuView();
        if (menu != null) {
            menu.setVisibility(open ? VISIBLE : GONE);
            menu.bringToFront();
        }
        if (toggle != null) {
            toggle.c_3.a(open ? 1f : 0f);
        }
    }
}
