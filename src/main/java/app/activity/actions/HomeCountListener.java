package app.activity.actions;

public final class HomeCountListener implements h.c.b.c.a.y.c {

    /**
     * Shared stateless instance. The callback does nothing.
     */
    public static final HomeCountListener INSTANCE = new HomeCountListener();

    public HomeCountListener() {
    }

    @Override
    public final void a(h.c.b.c.a.y.b status) {
    }

}
