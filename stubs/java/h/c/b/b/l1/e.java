package h.c.b.b.l1;

import android.content.Context;

import h.c.b.c.a.y.b;
import h.c.b.c.a.y.c;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Start-up and argument checks. */
public final class e {

    /** Initialises the SDK and reports its status to the listener at once. */
    public static void q(Context context, c listener) {
        listener.a(new b());
    }

    /** Returns the value, or throws with the message when it is null. */
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
