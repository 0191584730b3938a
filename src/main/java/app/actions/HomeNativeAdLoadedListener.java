package app.actions;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

import h.c.b.c.a.v.j;

/**
 * Puts a loaded native ad into the activity's ad container.
 */
public final class HomeNativeAdLoadedListener implements j.a {

    public final HomeActivity activity;

    public HomeNativeAdLoadedListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public final void a(j ad) {
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(ad);
    }
}
