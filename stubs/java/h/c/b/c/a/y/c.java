package h.c.b.c.a.y;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Told when initialisation is complete. */
public interface c {
    void a(b status);
}
