/*
 * Shows a video list fetched over the network and keeps an interstitial ad field filled. onCreate
 * captures the activity and prepares a progress dialog; onCreateView reads the shared click
 * counter, sets up the list, starts an ad request and enqueues the video request.
 * VideoFeedCallback later binds an OptionPicker wired to VideoItemClickListener, which needs
 * clickCount, preferences and progressDialog set before any tap. AdLoadCallback stores each loaded
 * ad and attaches a TrendingAdCloseListener.
 */
package app.video.playback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;

import app.video.adapter.OptionPicker;
import app.network.AdsService;
import app.network.ApiClient;
import app.video.model.VideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingFragment extends Fragment {
    public Activity activity;
    /**
     * Null until a load succeeds, and reset to null on a failed load or by the close listener's
     * a().
     */
    public h.c.b.c.a.a0.a interstitialAd;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Built in onCreate; VideoItemClickListener passes it to FeedHelper.handlerFor when it delays
     * a start.
     */
    public ProgressDialog progressDialog;
    /**
     * VideoItemClickListener increments this field after each tap and saves it, so it stays
     * current for this fragment, while another fragment's writes are seen only at the next
     * onCreateView.
     */
    public int clickCount;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreateView and loadInterstitialAd both use this activity, so onCreate must run before them.
        this.activity = getActivity();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_trnds, viewGroup, false);
        // This counter, read with default 1, decides whether
        // VideoItemClickListener opens the player at once or after a delay.
        this.preferences = this.activity.getPreferences(Context.MODE_PRIVATE);
        this.clickCount = this.preferences.getInt(null, 1);
        this.progressBar = this.rootView.findViewById(R.id.progrss_trending);
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_trending);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        AdsService adsService = ApiClient.getClient().create(AdsService.class);
        // The ad request and the video request run independently; neither waits for the other.
        loadInterstitialAd();
        // enqueue returns at once; progressBar and recyclerView are assigned above because
        // VideoFeedCallback uses them.
        adsService.getVideos(getString(R.string.token), getString(R.string.App_Id)).enqueue(new VideoFeedCallback());
        return this.rootView;
    }

    /**
     * A fresh default builder and a new AdLoadCallback are used each time, so every call's result
     * writes interstitialAd on its own.
     */
    public final void loadInterstitialAd() {
        h.c.b.c.a.f_2.a builder = new h.c.b.c.a.f_2.a();
        h.c.b.c.a.a0.a.a(this.activity, getString(R.string.Google_Interstitial), new h.c.b.c.a.f_2(builder), new AdLoadCallback());
    }

    /**
     * Shows the list only for a non-null body with status 1. Any other status shows a toast. A
     * null body leaves the progress bar visible; a failed call hides it and asks for a connection.
     */
    final class VideoFeedCallback implements Callback<VideoResponse> {
        /**
         * VideoItemClickListener reaches the activity, counter, preferences and dialog through
         * owner.fragment.
         */
        final TrendingFragment fragment = TrendingFragment.this;

        @Override
        public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
            if (response.body() != null) {
                if (response.body().getStatus() == 1) {
                    TrendingFragment.this.progressBar.setVisibility(View.GONE);
                    // The response goes to the listener so a tapped position indexes the same
                    // videos the adapter shows.
                    TrendingFragment.this.recyclerView.setAdapter(new OptionPicker(TrendingFragment.this.activity, response.body().getVideos(), new VideoItemClickListener(this, response)));
                    return;
                }
                Toast.makeText(TrendingFragment.this.activity, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<VideoResponse> call, Throwable th) {
            TrendingFragment.this.progressBar.setVisibility(View.GONE);
            Toast.makeText(TrendingFragment.this.activity, "Please Connect Your Connection", Toast.LENGTH_LONG).show();
        }
    }

    // Keeps the loaded interstitial; its close listener loads the next one
    final class AdLoadCallback extends h.c.b.c.a.a0.b {
        /**
         * TrendingAdCloseListener reaches the fragment through this field.
         */
        final TrendingFragment fragment = TrendingFragment.this;

        @Override
        public void a(h.c.b.c.a.l_2 error) {
            // A failed load only clears the field; no retry is made here.
            TrendingFragment.this.interstitialAd = null;
        }

        @Override
        public void b(Object loaded) {
            h.c.b.c.a.a0.a ad = (h.c.b.c.a.a0.a) loaded;
            TrendingFragment.this.interstitialAd = ad;
            // Each loaded ad gets a close listener bound to this callback.
            ad.b(new TrendingAdCloseListener(this));
        }
    }
}
