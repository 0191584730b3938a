package h.c.b.c.a.y;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The status that initialisation reports. */
public class b {
}
