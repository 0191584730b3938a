package com.i.love.india.lovevideostatus.utils;

import android.app.Activity;
import android.content.Context;

import com.i.love.india.lovevideostatus.R;

import h.c.b.c.a.f_2;
import h.c.b.c.a.l_2;

/**
 * Loads an app-open ad when it is made and shows it, once loaded, on an activity's request.
 */
public class AppOpenManager {

    public final Context context;
    public h.c.b.c.a.a0.a appOpenAd;

    public AppOpenManager(Context context) {
        this.context = context;
        h.c.b.c.a.a0.a.a(context, context.getString(R.string.App_Open), new f_2(new f_2.a()), new h.c.b.c.a.a0.b() {
            @Override
            public void a(l_2 loadAdError) {
                appOpenAd = null;
            }

            @Override
            public void b(Object ad) {
                appOpenAd = (h.c.b.c.a.a0.a) ad;
            }
        });
    }

    /** Shows the loaded ad over the activity that made this manager; without one it does nothing. */
    public void showAd() {
        if (appOpenAd != null && context instanceof Activity) {
            appOpenAd.d((Activity) context);
        }
    }
}
