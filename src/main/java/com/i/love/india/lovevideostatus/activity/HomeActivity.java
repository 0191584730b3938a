/*
 * Runs the full-screen home screen with three rows (rate, start and more), each wired to a
 * listener built with this activity, and requests ads in onCreate. The order is fixed. It first
 * passes HomeInitListener.INSTANCE to e.q, then shows the banner held in adView and loads it. Next
 * it builds and sends a native ad request whose results go to HomeNativeAdLoadedListener and
 * HomeAdLoaderListener. Only then does it start the interstitial load, stored through
 * InterstitialLoadCallback. The interstitial uses the same Google_Interstitial_1 unit as the
 * category screen, while the native request uses google_native. Back presses open exitDialog
 * instead of leaving.
 */
package com.i.love.india.lovevideostatus.activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.i.love.india.lovevideostatus.R;

import androidx.appcompat.app.AppCompatActivity;

import h.c.b.c.a.f_2;
import h.c.b.c.a.l_2;
import h.c.b.c.a.v.d;
import h.c.b.c.f.a.et2;
import h.c.b.c.f.a.fu2;
import h.c.b.c.f.a.hd;
import h.c.b.c.f.a.i5;
import h.c.b.c.f.a.iu2;
import h.c.b.c.f.a.j1;
import h.c.b.c.f.a.k1;
import h.c.b.c.f.a.ku2;
import h.c.b.c.f.a.lg;
import h.c.b.c.f.a.lt2;
import h.c.b.c.f.a.q;
import h.c.b.c.f.a.y1;
import h.c.b.c.f.a.z1;
import app.ads.grid.AdsExitDialog;
import app.activity.actions.HomeConnectListener;
import app.activity.actions.HomeAdLoaderListener;
import app.activity.actions.HomeInitListener;
import app.activity.actions.HomeInterstitialListener;
import app.actions.HomeMoreListener;
import app.actions.HomeNativeAdLoadedListener;
import app.activity.actions.HomeRateListener;

public class HomeActivity extends AppCompatActivity {


    /**
     * Null until InterstitialLoadCallback.b stores a loaded ad, and reset to null when loading
     * fails.
     */
    public h.c.b.c.a.a0.a interstitialAd;

    public FrameLayout adContainer;
    public ProgressDialog adLoadingDialog;
    public AdsExitDialog exitDialog;

    /**
     * The banner view, kept as a field and made visible before its first request.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_home);


        // Called with this activity and HomeInitListener.INSTANCE, in the same form MyApplication
        // uses with NoOpAdListener.INSTANCE.
        h.c.b.b.l1.e.q(this, HomeInitListener.INSTANCE);

        adContainer = findViewById(R.id.google_native_lay1);

        adView = findViewById(R.id.adView);
        // Forced visible before loading, whatever visibility the layout gives it.
        adView.setVisibility(View.VISIBLE);

        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);

        /********** Google Native Ads Start *************/
        String nativeAdUnitId = getString(R.string.google_native);
        h.c.b.b.l1.e.j(this, "context cannot be null");
        iu2 clientFactory = ku2.g.b;
        hd adapterCreator = new hd();
        // Same builder setup as the category screen but with the google_native unit; each setup
        // call below catches its own RemoteException, so one failure does not skip the rest.
        q adLoaderBuilder = (q) new fu2(clientFactory, this, nativeAdUnitId, adapterCreator).d(this, false);
        HomeNativeAdLoadedListener nativeAdListener = new HomeNativeAdLoadedListener(this);
        try {
            adLoaderBuilder.Z1(new lg(nativeAdListener));
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.G2("Failed to add google native ad listener", e);
        }
        HomeAdLoaderListener adListener = new HomeAdLoaderListener(this);
        try {
            adLoaderBuilder.p0(new et2(adListener));
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.G2("Failed to set AdListener.", e);
        }
        d.a nativeOptionsBuilder = new d.a();
        d nativeOptions = new d(nativeOptionsBuilder);
        try {
            adLoaderBuilder.E2(new i5(nativeOptions));
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.G2("Failed to specify native ad options", e);
        }
        h.c.b.c.a.e adLoader;
        try {
            // If building fails, the code falls back to another loader, and the load request below
            // is still sent.
            adLoader = new h.c.b.c.a.e(this, adLoaderBuilder.b(), lt2.a);
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.t2("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing
            z1 emptyLoader = new z1();
            adLoader = new h.c.b.c.a.e(this, new y1(emptyLoader), lt2.a);
        }
        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        try {
            // A failure here is only logged; no retry is made.
            adLoader.c.d1(adLoader.a.a(adLoader.b, request), 3);
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.t2("Failed to load ads.", e);
        }
        /********** Google Native Ads End *************/


        loadInterstitialAd();

        adLoadingDialog = new ProgressDialog(this);
        adLoadingDialog.setMessage("Show Ads...");
        exitDialog = new AdsExitDialog(this);

        Typeface montserratSemiBold = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
        TextView txt_rate = findViewById(R.id.txt_rate);
        TextView txt_status = findViewById(R.id.txt_status);
        TextView txt_more = findViewById(R.id.txt_more);

        txt_rate.setTypeface(montserratSemiBold);
        txt_status.setTypeface(montserratSemiBold);
        txt_more.setTypeface(montserratSemiBold);


        LinearLayout lout_more = findViewById(R.id.lout_more);
        // The lout_start layout is the row bound to HomeConnectListener, despite the variable
        // name.
        LinearLayout lout_status = findViewById(R.id.lout_start);
        LinearLayout lout_rate = findViewById(R.id.lout_rate);

        lout_rate.setOnClickListener(new HomeRateListener(this));
        lout_status.setOnClickListener(new HomeConnectListener(this));
        lout_more.setOnClickListener(new HomeMoreListener(this));

    }

    public final void loadInterstitialAd() {
        f_2 adRequest = new f_2(new f_2.a());
        // Asynchronous: the result arrives later in InterstitialLoadCallback, and a failed load
        // leaves interstitialAd null.
        h.c.b.c.a.a0.a.a(this, getString(R.string.Google_Interstitial_1), adRequest, new InterstitialLoadCallback());
    }

    /**
     * a clears interstitialAd on a failed load; b casts the loaded ad, stores it, and registers
     * HomeInterstitialListener built with this callback object.
     */
    public final class InterstitialLoadCallback extends h.c.b.c.a.a0.b {
            public final HomeActivity activity = HomeActivity.this;

            @Override
            public void a(l_2 loadAdError) {
                HomeActivity.this.interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                h.c.b.c.a.a0.a loadedAd = (h.c.b.c.a.a0.a) ad;
                HomeActivity.this.interstitialAd = loadedAd;
                // Here this is the load callback, not HomeActivity.
                loadedAd.b(new HomeInterstitialListener(this));
            }

    }


    @Override
    public void onBackPressed() {
        exitDialog.show();
    }


}
