package h.c.b.c.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Told of a failed load. */
public abstract class c {

    public void c(l_2 error) {
    }
}
