package h.c.b.c.a.x;

import android.util.Log;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The SDK's log. */
public final class a {

    public static void G2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void t2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
