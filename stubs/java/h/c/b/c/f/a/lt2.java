package h.c.b.c.f.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Turns a request into what the client sends. */
public class lt2 {

    public static final lt2 a = new lt2();

    public k1 a(Context context, k1 request) {
        return request;
    }
}
