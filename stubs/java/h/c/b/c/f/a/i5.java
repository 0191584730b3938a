package h.c.b.c.f.a;

import h.c.b.c.a.v.d;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Carries the native ad options to the loader. */
public class i5 {

    public i5(d options) {
    }
}
