package h.c.b.c.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. An ad error. */
public class a {
}
