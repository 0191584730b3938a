package h.c.b.c.f.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. Makes the native ad loader's builder for an ad unit. */
public class fu2 {

    public fu2(iu2 factory, Context context, String adUnitId, hd adapterCreator) {
    }

    public Object d(Context context, boolean b) {
        return new q();
    }
}
