package h.c.b.c.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. An ad request, made from its builder. */
public class f_2 {

    public f_2(a builder) {
    }

    public static class a {
    }
}
