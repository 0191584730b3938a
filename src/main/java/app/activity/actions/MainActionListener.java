package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.MainActivity;

/**
 * Keeps only a MainActivity reference. It overrides no members of g.b.h.r0.a.
 */
public final class MainActionListener implements g.b.h.r0.a {

    public final MainActivity activity;

    public MainActionListener(final MainActivity act) {
        super();
        activity = act;
    }
}
