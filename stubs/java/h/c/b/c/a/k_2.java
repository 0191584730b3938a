package h.c.b.c.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Told when a full-screen ad is dismissed (a), fails to show (b), shows (c) or records an impression (d). */
public abstract class k_2 {

    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }

    public void d() {
    }
}
