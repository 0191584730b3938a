package h.c.b.c.f.a;

import h.c.b.c.a.l_2;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. A loader client; with no ad listener set, as made bare, it does nothing. */
public class z1 {

    public et2 listener;

    /** Ends a load: there is no ad, so the ad listener hears of the failure. */
    public void load() {
        if (listener != null) {
            listener.a.c(new l_2());
        }
    }
}
