package h.c.b.c.f.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. An ad request, made from its parts. */
public class k1 {

    public k1(j1 parts) {
    }
}
