/*
 * Full-screen splash screen that sets the title font and creates an AppOpenManager for this
 * activity. It then posts SplashToHomeRunnable to run after 3.5 seconds.
 */
package com.i.love.india.lovevideostatus.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.utils.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.actions.SplashToHomeRunnable;

public class SplashActivity extends AppCompatActivity {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_splash);
        TextView txt_action_title = findViewById(R.id.txt_action_title);
        Typeface montserratSemiBold = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
        txt_action_title.setTypeface(montserratSemiBold);

        appOpenManager = new AppOpenManager(SplashActivity.this);

        // The handler is created in onCreate, so the runnable runs on the main thread 3500 ms
        // later, with this activity passed in.
        new Handler().postDelayed(new SplashToHomeRunnable(this), 3500L);


    }
}
