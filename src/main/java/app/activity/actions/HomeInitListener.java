package app.activity.actions;

public final class HomeInitListener implements h.c.b.c.a.y.c {

    /**
     * Shared stateless instance. The callback does nothing.
     */
    public static final HomeInitListener INSTANCE = new HomeInitListener();

    public HomeInitListener() {
    }

    @Override
    public final void a(h.c.b.c.a.y.b status) {
    }

}
