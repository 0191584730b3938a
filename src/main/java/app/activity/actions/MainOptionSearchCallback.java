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
 * Shows search results for any option other than "0". Only a non-null body with status 1 replaces
 * the adapter and hides the progress bar. A failure hides the bar and asks for a connection.
 */
public class MainOptionSearchCallback implements Callback<VideoListResponse> {
    public final MainActivity activity;

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                activity.progressBar.setVisibility(View.GONE);
                // The click listener keeps this response, so taps index the same list that the
                // adapter displays.
                VideoAdapter adapter = new VideoAdapter(activity.getApplicationContext(), response.body().getVideos(), new MainOptionSearchItemClickListener(this, response));
                activity.searchRecyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable throwable) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Please Connect Your Connection", Toast.LENGTH_LONG).show();
    }

    public MainOptionSearchCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
