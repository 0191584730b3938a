/*
 * Builds and shows a full-screen exit dialog with a rate button, an exit button and a three-column
 * grid of ads. show() displays the dialog at once. The grid fills in later, when the Retrofit
 * callback attaches a GridAdapter after a successful response. The activity passed in hosts the
 * dialog and also opens the store page or ends the app.
 */
package app.ads.grid;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;

import app.network.AdsService;
import app.network.ApiClient;
import app.util.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsExitDialog {

    public Activity activity;
    /**
     * Null until a successful ad response arrives, and replaced on each successful response.
     */
    public GridAdapter adapter;

    public AdsExitDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.exit_dialoge);


        TextView yes = dialog.findViewById(R.id.yes);
        TextView no = dialog.findViewById(R.id.no);
        yes.setText("RATE");
        no.setText("EXIT");
        LinearLayout loutRateUs = dialog.findViewById(R.id.lout_rate_us);
        LinearLayout loutExit = dialog.findViewById(R.id.lout_exit);
        final RecyclerView recyclerView = dialog.findViewById(R.id.AdsList);
        // With 3 columns, 7 ads fill two full rows and one cell of a third row.
        recyclerView.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));

        // Without a network no request is made and the grid stays empty, but both buttons still
        // work.
        if (NetworkUtil.isNetworkAvailable(dialog.getContext())) {

            try {
                AdsService service = ApiClient.getClient().create(AdsService.class);
                Call<AdsResponse> call = service.getGridAds("abcdef123456","66");
                call.enqueue(new Callback<AdsResponse>() {
                    @Override
                    public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {

                        // The grid fills only when success is 1 and the category list is non-null.
                        // A missing body, any other success value, or onFailure leaves it empty
                        // without any message.
                        if (response.body() != null && response.body().getSuccess() == 1) {
                            if (response.body().getCategories() != null) {
                                adapter = new GridAdapter(dialog.getContext(), response.body().getCategories());
                                recyclerView.setAdapter(adapter);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AdsResponse> call, Throwable t) {
                    }
                });


            } catch (Exception e) {
                // Errors while creating the service or enqueuing the call are only logged, and the
                // dialog still shows without ads.
                e.printStackTrace();
            }
        }

        loutRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The https store link is tried first. The market: scheme is used only when no
                    // activity can open that link.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    dialog.cancel();
                }
            }
        });

        loutExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the task to the back, then kills the app's own process.
                activity.moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
                dialog.cancel();
            }
        });
        dialog.show();

    }


}
