/*
 * Ad loader listener for CatActivity; it keeps no reference and ignores any error passed to c.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.CatActivity;

public class CatAdLoaderListener extends h.c.b.c.a.c {

    public CatAdLoaderListener(CatActivity a) {
    }

    @Override
    public void c(h.c.b.c.a.l_2 error) {
    }
}
