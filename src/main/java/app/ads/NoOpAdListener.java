/*
 * Shared stateless instance whose a(b) callback ignores its argument.
 */
package app.ads;

import h.c.b.c.a.y.b;
import h.c.b.c.a.y.c;

public final class NoOpAdListener implements c {

    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public final void a(b status) {
    }
}
