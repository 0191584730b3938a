/*
 * Click handler on HomeActivity that checks connectivity first. With a network it shows
 * adLoadingDialog and schedules HomeToCatRunnable; without one it only shows a long toast.
 */
package app.activity.actions;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.util.NetworkUtil;

import com.i.love.india.lovevideostatus.activity.HomeActivity;

public final class HomeConnectListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeConnectListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
            activity.adLoadingDialog.show();
            // A Handler made in a click callback is bound to the main looper, so the runnable runs
            // there one second (1000 ms) later.
            new Handler().postDelayed(new HomeToCatRunnable(activity), 1000L);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Your Connection", Toast.LENGTH_LONG).show();
        }
    }

}
