package h.c.b.c.a.a0;

import android.app.Activity;
import android.content.Context;

import h.c.b.c.a.f_2;
import h.c.b.c.a.k_2;
import h.c.b.c.a.l_2;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. An interstitial ad; every load ends in the callback's failure. */
public abstract class a {

    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        callback.a(new l_2());
    }

    public abstract void b(k_2 callback);

    public abstract void d(Activity activity);
}
