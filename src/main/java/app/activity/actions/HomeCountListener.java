package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

public final class HomeCountListener implements h.c.b.c.a.y.c {

    /**
     * Shared stateless instance. The callback only reads a flag and does nothing else.
     */
    public static final HomeCountListener INSTANCE = new HomeCountListener();

    public HomeCountListener() {
    }

    @Override
    public final void a(h.c.b.c.a.y.b status) {
        int i = HomeActivity.DEFAULT_FLAG;
    }

}
