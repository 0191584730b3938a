/*
 * At process start, passes the application and NoOpAdListener.INSTANCE to e.q, then creates an
 * AppOpenManager for it.
 */
package com.i.love.india.lovevideostatus;

import android.app.Application;

import com.i.love.india.lovevideostatus.utils.AppOpenManager;

import app.ads.NoOpAdListener;
import h.c.b.b.l1.e;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        e.q(this, NoOpAdListener.INSTANCE);
        new AppOpenManager(MyApplication.this);
    }
}
