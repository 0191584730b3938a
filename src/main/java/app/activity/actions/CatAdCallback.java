/*
 * Callback tied to CatActivity's interstitial. When a() is called it drops the activity's
 * interstitialAd and calls loadInterstitialAd to request a new one. The other three callbacks do
 * nothing.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.CatActivity;
import com.i.love.india.lovevideostatus.activity.CatActivity.CatAdHandler;

public class CatAdCallback extends h.c.b.c.a.k_2 {

    public final CatAdHandler parent;

    public CatAdCallback(CatAdHandler a) {
        this.parent = a;
    }

    @Override
    public void a() {
        CatActivity activity = parent.activity;
        // Clearing the field first means checks such as CatToMainRunnable's null test skip the old
        // ad until a new one is set.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public void b(h.c.b.c.a.a error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
