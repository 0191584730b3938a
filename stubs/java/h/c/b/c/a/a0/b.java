package h.c.b.c.a.a0;

import h.c.b.c.a.l_2;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Told whether an interstitial load failed (a) or gave an ad (b). */
public abstract class b {

    public void a(l_2 error) {
    }

    public void b(Object ad) {
    }
}
