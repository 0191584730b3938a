package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.activity.CatActivity;

import app.util.AppConfig;

public final class CatMode9Listener implements View.OnClickListener {

    public final CatActivity activity;

    public CatMode9Listener(CatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The id is stored in static AppConfig before dismissAdDialogDelayed runs and stays set afterwards.
        AppConfig.selectedOption = "9";
        activity.dismissAdDialogDelayed();
    }


}
