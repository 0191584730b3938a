package h.c.b.c.f.a;

import h.c.b.c.a.c;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Carries the app's ad listener (a) to the loader. */
public class et2 {

    public final c a;

    public et2(c listener) {
        this.a = listener;
    }
}
