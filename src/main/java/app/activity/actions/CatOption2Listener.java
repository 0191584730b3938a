/*
 * Click handler on CatActivity that stores "2" in the static AppConfig.selectedOption and then
 * calls dismissAdDialogDelayed on the activity.
 */
package app.activity.actions;

import android.view.View;

import app.util.AppConfig;

import com.i.love.india.lovevideostatus.activity.CatActivity;

public final class CatOption2Listener implements View.OnClickListener {

    public final CatActivity activity;

    public CatOption2Listener(CatActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        // This overwrites whatever option an earlier click stored, so the last click wins.
        AppConfig.selectedOption = "2";
        activity.dismissAdDialogDelayed();
    }

}
