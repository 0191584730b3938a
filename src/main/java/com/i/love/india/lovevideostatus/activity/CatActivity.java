/*
 * Drives a full-screen category screen of ten rows, each bound to its own click listener created
 * with this activity. onCreate also requests three ads. An interstitial loads asynchronously and
 * lands in interstitialAd through CatAdHandler. A native ad request is built step by step, and its
 * results go to CatNativeAdLoadedListener and CatAdLoaderListener. A banner is loaded into the
 * adView layout view. adContainer, adLoadingDialog and exitDialog are public fields set in
 * onCreate and reachable from those helpers through the activity they receive. Back presses open
 * exitDialog, and dismissAdDialogDelayed schedules CatToMainRunnable one second later.
 */
package com.i.love.india.lovevideostatus.activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.i.love.india.lovevideostatus.R;

import androidx.appcompat.app.AppCompatActivity;

import h.c.b.c.a.f_2;
import h.c.b.c.a.l_2;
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
import app.activity.actions.CatAdCallback;
import app.activity.actions.CatAdLoaderListener;
import app.activity.actions.CatMode1Listener;
import app.activity.actions.CatMode4Listener;
import app.activity.actions.CatMode7Listener;
import app.activity.actions.CatMode8Listener;
import app.activity.actions.CatMode9Listener;
import app.actions.CatNativeAdLoadedListener;
import app.activity.actions.CatOption0Listener;
import app.activity.actions.CatOption2Listener;
import app.activity.actions.CatOption3Listener;
import app.activity.actions.CatOption5Listener;
import app.activity.actions.CatOption6Listener;
import app.activity.actions.CatToMainRunnable;
import app.util.FeedHelper;

public class CatActivity extends AppCompatActivity {

    /**
     * Holds the google_native_lay frame; it is assigned before the native request is sent, so it
     * is non-null by the time a load callback can run.
     */
    public FrameLayout adContainer;
    /**
     * Only constructed and given its message in onCreate; dismissAdDialogDelayed uses it to obtain
     * a handler.
     */
    public ProgressDialog adLoadingDialog;
    public AdsExitDialog exitDialog;

    /**
     * Null until CatAdHandler.b stores a loaded ad, and set back to null by CatAdHandler.a when
     * loading fails, so any reader must check it first.
     */
    public h.c.b.c.a.a0.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ORs FLAG_FULLSCREEN into the current flags so every other window flag already set is
        // kept.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_cat);

        // Starts the asynchronous interstitial load without waiting for it; the dialogs below are
        // created while it runs.
        loadInterstitialAd();

        adLoadingDialog = new ProgressDialog(this);
        adLoadingDialog.setMessage("Show Ads...");
        exitDialog = new AdsExitDialog(this);

        adContainer = findViewById(R.id.google_native_lay);

        /********** Google Native Ads Start *************/
        String nativeAdUnitId = getString(R.string.google_native_1);
        h.c.b.b.l1.e.j(this, "context cannot be null");
        iu2 clientFactory = ku2.g.b;
        hd adapterCreator = new hd();
        // Creates the native ad loader builder from the client factory, this activity, the
        // google_native_1 unit id and the adapter creator. Each of the three setup calls below
        // sits in its own try, so a RemoteException in one is logged and the rest still run.
        q adLoaderBuilder = (q) new fu2(clientFactory, this, nativeAdUnitId, adapterCreator).d(this, false);
        CatNativeAdLoadedListener nativeAdListener = new CatNativeAdLoadedListener(this);
        try {
            adLoaderBuilder.Z1(new lg(nativeAdListener));
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.G2("Failed to add google native ad listener", e);
        }
        CatAdLoaderListener adListener = new CatAdLoaderListener(this);
        try {
            adLoaderBuilder.p0(new et2(adListener));
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.G2("Failed to set AdListener.", e);
        }
        h.c.b.c.a.v.d.a nativeOptionsBuilder = new h.c.b.c.a.v.d.a();
        h.c.b.c.a.v.d nativeOptions = new h.c.b.c.a.v.d(nativeOptionsBuilder);
        try {
            adLoaderBuilder.E2(new i5(nativeOptions));
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.G2("Failed to specify native ad options", e);
        }
        h.c.b.c.a.e adLoader;
        try {
            // If the builder's build call throws, the load request below is still sent, but
            // against the fallback loader.
            adLoader = new h.c.b.c.a.e(this, adLoaderBuilder.b(), lt2.a);
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.t2("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing
            z1 emptyLoader = new z1();
            adLoader = new h.c.b.c.a.e(this, new y1(emptyLoader), lt2.a);
        }
        j1 requestBuilder = new j1();
        // The fixed string is added to the builder's d collection before the request is built from
        // that builder.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(requestBuilder);
        try {
            // A RemoteException here is only logged; the screen carries on without a native ad,
            // and nothing retries the request.
            adLoader.c.d1(adLoader.a.a(adLoader.b, request), 3);
        } catch (RemoteException e) {
            h.c.b.c.a.x.a.t2("Failed to load ads.", e);
        }
        /********** Google Native Ads End *************/

        AdView adView = findViewById(R.id.adView);
        // The banner gets its own request, independent of the native and interstitial ones.
        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);

        // createFromAsset throws if Montserrat-SemiBold.ttf is missing from assets, which would
        // end onCreate before any row gets a click listener.
        Typeface montserratSemiBold = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
        TextView txt_bhojpuri = findViewById(R.id.txt_bhojpuri);
        TextView txt_trending = findViewById(R.id.txt_trending);
        TextView txt_english = findViewById(R.id.txt_english);
        TextView txt_gujarati = findViewById(R.id.txt_gujarati);
        TextView txt_hindi = findViewById(R.id.txt_hindi);
        TextView txt_kannada = findViewById(R.id.txt_kannada);
        TextView txt_malayalum = findViewById(R.id.txt_maliyalam);
        TextView txt_marathi = findViewById(R.id.txt_marathi);
        TextView txt_telagu = findViewById(R.id.txt_telugu);
        TextView txt_punjabi = findViewById(R.id.txt_punjabi);

        txt_bhojpuri.setTypeface(montserratSemiBold);
        txt_trending.setTypeface(montserratSemiBold);
        txt_english.setTypeface(montserratSemiBold);
        txt_gujarati.setTypeface(montserratSemiBold);
        txt_hindi.setTypeface(montserratSemiBold);
        txt_kannada.setTypeface(montserratSemiBold);
        txt_malayalum.setTypeface(montserratSemiBold);
        txt_marathi.setTypeface(montserratSemiBold);
        txt_telagu.setTypeface(montserratSemiBold);
        txt_punjabi.setTypeface(montserratSemiBold);


        RelativeLayout lout_trending = findViewById(R.id.lout_trending);
        RelativeLayout lout_hindi = findViewById(R.id.lout_hindi);
        RelativeLayout lout_punjabi = findViewById(R.id.lout_punjabi);
        RelativeLayout lout_english = findViewById(R.id.lout_english);
        RelativeLayout lout_gujarati = findViewById(R.id.lout_gujarati);
        RelativeLayout lout_marathi = findViewById(R.id.lout_marathi);
        RelativeLayout lout_maliyalum = findViewById(R.id.lout_maliyalam);
        RelativeLayout lout_telagu = findViewById(R.id.lout_telugu);
        RelativeLayout lout_kannada = findViewById(R.id.lout_kannada);
        RelativeLayout lout_bhojpuri = findViewById(R.id.lout_bhojpuri);

        // The numbers in the listener class names do not follow row order (Punjabi uses
        // CatMode9Listener, Malayalam CatOption6Listener, Telugu CatOption5Listener), so check
        // each pairing here when adding or moving a row.
        lout_trending.setOnClickListener(new CatOption0Listener(this));
        lout_hindi.setOnClickListener(new CatMode1Listener(this));
        lout_punjabi.setOnClickListener(new CatMode9Listener(this));
        lout_english.setOnClickListener(new CatOption2Listener(this));
        lout_gujarati.setOnClickListener(new CatOption3Listener(this));
        lout_marathi.setOnClickListener(new CatMode4Listener(this));
        lout_maliyalum.setOnClickListener(new CatOption6Listener(this));
        lout_telagu.setOnClickListener(new CatOption5Listener(this));
        lout_kannada.setOnClickListener(new CatMode7Listener(this));
        lout_bhojpuri.setOnClickListener(new CatMode8Listener(this));

    }

    /**
     * Requests an interstitial for the Google_Interstitial_1 unit and returns at once; the outcome
     * arrives later in CatAdHandler. If it is called again, whichever result comes back last
     * decides interstitialAd.
     */
    public final void loadInterstitialAd() {
        f_2 adRequest = new f_2(new f_2.a());
        h.c.b.c.a.a0.a.a(this, getString(R.string.Google_Interstitial_1), adRequest, new CatAdHandler());
    }

    /**
     * Load callback: a runs on failure and clears interstitialAd, and b runs on success. activity
     * holds the same outer instance that both methods reach through CatActivity.this.
     */
    public final class CatAdHandler extends h.c.b.c.a.a0.b {
            public final CatActivity activity = CatActivity.this;

            @Override
            public void a(l_2 loadAdError) {
                CatActivity.this.interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                // The loaded ad arrives as Object and is cast before it is stored and given
                // CatAdCallback.
                h.c.b.c.a.a0.a loadedAd = (h.c.b.c.a.a0.a) ad;
                CatActivity.this.interstitialAd = loadedAd;
                // Here this is the load callback, not CatActivity.
                loadedAd.b(new CatAdCallback(this));
            }
    }


    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    /**
     * Obtains a handler from FeedHelper for adLoadingDialog and posts CatToMainRunnable to run
     * after 1000 ms; this method does not dismiss the dialog itself.
     */
    public final void dismissAdDialogDelayed() {
        FeedHelper.handlerFor(adLoadingDialog).postDelayed(new CatToMainRunnable(this), 1000L);
    }
}
