package h.c.b.c.a;

import android.content.Context;

import h.c.b.c.f.a.lt2;
import h.c.b.c.f.a.y1;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. A native ad loader: its request maker (a), context (b) and client (c). */
public class e {

    public final lt2 a;
    public final Context b;
    public final y1 c;

    public e(Context context, y1 client, lt2 requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = client;
    }
}
