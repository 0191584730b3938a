/*
 * Ad loader listener for HomeActivity; it keeps no reference and ignores any error passed to c.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

public class HomeAdLoaderListener extends h.c.b.c.a.c {

    public HomeAdLoaderListener(HomeActivity a) {
    }

    @Override
    public void c(h.c.b.c.a.l_2 error) {
    }
}
