package h.c.b.c.a.v;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. A loaded native ad, shown as a view. */
public abstract class j extends FrameLayout {

    public j(Context context) {
        super(context);
    }

    /** Told of a loaded native ad. */
    public interface a {
        void a(j ad);
    }
}
