package h.c.b.c.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The error of a load that found no ad. */
public class l_2 extends a {
}
