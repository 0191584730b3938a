package h.c.b.c.a.v;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Native ad options, made from their builder. */
public class d {

    public d(a builder) {
    }

    public static class a {
    }
}
