package h.c.b.c.f.a;

import h.c.b.c.a.v.j;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Carries the app's native ad listener to the loader. */
public class lg {

    public lg(j.a listener) {
    }
}
