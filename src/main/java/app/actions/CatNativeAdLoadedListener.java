package app.actions;

import com.i.love.india.lovevideostatus.activity.CatActivity;

import h.c.b.c.a.v.j;

/**
 * Puts a loaded native ad into the activity's ad container.
 */
public final class CatNativeAdLoadedListener implements j.a {

    public final CatActivity activity;

    public CatNativeAdLoadedListener(CatActivity a) {
        this.activity = a;
    }

    @Override
    public final void a(j ad) {
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(ad);
    }
}
