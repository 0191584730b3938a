/*
 * Overrides only c and leaves its argument unused. The constructor takes a PlayActivity but keeps
 * no reference to it.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import h.c.b.c.a.c;
import h.c.b.c.a.l_2;

public class PlayAdListener extends c {

    @Override
    public void c(l_2 error) {}

    public PlayAdListener(PlayActivity activity) {
    }
}
