package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import h.c.b.c.a.f_2;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. A banner slot: a plain view that a load leaves empty. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: the stand-in has none to show. */
    public void a(f_2 request) {
    }
}
