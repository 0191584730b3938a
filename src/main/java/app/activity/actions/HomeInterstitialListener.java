/*
 * Holds the callback object passed to the constructor and uses it to reach HomeActivity; a() asks
 * that activity to load another interstitial, while b, c and d have empty bodies.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

import h.c.b.c.a.a;
import h.c.b.c.a.k_2;

public class HomeInterstitialListener extends k_2 {

    /**
     * Set only by the constructor; a() reads owner.activity, so the owner must not be null when
     * a() runs.
     */
    public final HomeActivity.InterstitialLoadCallback owner;

    // Loads the next interstitial once the current one is closed.
    @Override
    public void a() {
        owner.activity.loadInterstitialAd();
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

    public HomeInterstitialListener(HomeActivity.InterstitialLoadCallback outer) {
        this.owner = outer;
    }
}
