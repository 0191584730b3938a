package h.c.b.c.f.a;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The factory of ad clients. */
public class iu2 {
}
