package app.activity.actions;

import android.view.View;
import android.widget.Toast;

import com.i.love.india.lovevideostatus.activity.MainActivity;

import app.adapter.VideoAdapter;
import app.model.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows search results for option "0". Only a non-null body with status 1 replaces the adapter and
 * hides the progress bar. Any other status leaves the screen as it was; a failure hides the bar
 * and asks for a connection.
 */
public class MainSearchCallback implements Callback<VideoListResponse> {
    public final MainActivity activity;

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                activity.progressBar.setVisibility(View.GONE);
                // The click listener keeps this same response, so tap positions index the list
                // that the adapter shows.
                VideoAdapter adapter = new VideoAdapter(activity.getApplicationContext(), response.body().getVideos(), new MainSearchItemClickListener(this, response));
                activity.searchRecyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable throwable) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Please Connect Your Connection", Toast.LENGTH_LONG).show();
    }

    public MainSearchCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
