/*
 * Reaches PlayActivity through the callback given at construction. a() clears the activity's
 * interstitialAd and then asks for a new one, while b, c and d have empty bodies.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import h.c.b.c.a.a;
import h.c.b.c.a.k_2;

public class PlayInterstitialListener extends k_2 {
    public final PlayActivity.InterstitialLoadCallback outer;

    // Loads the next interstitial once the current one is closed.
    @Override
    public void a() {
        // Clearing the field first means PlayDelayTimer's null check skips the old ad while the
        // next one loads.
        outer.activity.interstitialAd = null;
        outer.activity.loadInterstitialAd();
    }

    @Override
    public void b(a arg0) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    public PlayInterstitialListener(PlayActivity.InterstitialLoadCallback outer) {
        this.outer = outer;
    }
}
