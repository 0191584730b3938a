package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import h.c.b.c.a.v.j;

/**
 * Puts a loaded native ad into the download dialog's ad container.
 */
public final class PlayNativeAdListener implements j.a {

    public final PlayActivity activity;

    public PlayNativeAdListener(PlayActivity a) {
        this.activity = a;
    }

    @Override
    public final void a(j ad) {
        activity.frameContainer.removeAllViews();
        activity.frameContainer.addView(ad);
    }
}
