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
        HomeActivity a = activity;
        // Without a connection only a toast appears. With one, the loading dialog shows and the
        // move to CatActivity runs one second later.
        if (NetworkUtil.isNetworkAvailable(a.getApplicationContext())) {
            a.adLoadingDialog.show();
            new Handler().postDelayed(new HomeToCatRunnable(a), 1000L);
        } else {
            Toast.makeText(a.getApplicationContext(), "Please Connect Your Connection", Toast.LENGTH_LONG).show();
        }
    }

}
