package h.c.b.c.f.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Holds the shared client factory (g.b). */
public class ku2 {

    public static final ku2 g = new ku2();

    public final iu2 b = new iu2();
}
