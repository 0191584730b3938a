/*
 * Player screen for one video whose URL, title and counts arrive as intent extras, with a
 * server-fetched list of videos for AppConfig.selectedOption below it. onCreate starts an
 * interstitial load, fills the text views, builds a VideoSource with two quality labels, and
 * starts playback. It then wires the like, share and download buttons to listener objects that
 * receive this activity, and enqueues the list request. VideoCallback installs the list adapter
 * once a response with status 1 arrives. interstitialAd is filled asynchronously by
 * InterstitialLoadCallback. downloadVideo shows a dialog and runs DownloadRunnable a second later.
 */
package com.i.love.india.lovevideostatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.exoplayer.ui.ExoVideoView;
import com.i.love.india.lovevideostatus.floatingbutton.FloatingActionButton;
import com.i.love.india.lovevideostatus.floatingbutton.FloatingActionMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import h.c.b.c.a.f_2;
import h.c.b.c.a.l_2;
import app.util.AppConfig;
import app.activity.actions.PlaybackOptionListener;
import app.activity.actions.PlayDownloadShareListener;
import app.activity.actions.PlayWhatsAppListener;
import app.activity.actions.PlayInstagramListener;
import app.activity.actions.PlayFabShareListener;
import app.activity.actions.PlayLikeListener;
import app.activity.actions.DownloadRunnable;
import app.activity.actions.PlayInterstitialListener;
import app.player.media.MediaSource;
import app.player.media.VideoQuality;
import app.player.media.VideoSource;
import app.video.database.DatabaseHelper;
import app.video.adapter.OptionPicker;
import app.video.model.VideoResponse;
import app.network.ApiClient;
import app.network.AdsService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayActivity extends AppCompatActivity {

    /**
     * These are filled from intent extras in onCreate, and each one is null when its extra is
     * missing.
     */
    public String videoId;
    public String videoPath;
    public String imagePath;
    public String videoTitle;
    public String videoViews;
    public String videoDownloads;
    public String videoLikes;
    public DatabaseHelper database;
    public ExoVideoView videoView;
    public ProgressBar progressBar;
    public TextView likeText;
    public TextView titleText;

    public TextView viewCountText;
    public TextView downloadCountText;
    public ImageView likeImage;
    public ProgressDialog adProgressDialog;
    public FrameLayout frameContainer;
    public FloatingActionMenu floatingMenu;


    /**
     * Null until InterstitialLoadCallback.b stores an ad. The callback's a method sets it back to
     * null.
     */
    public h.c.b.c.a.a0.a interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Release also runs in onDestroy, which covers finishes that do not come through back.
        videoView.release();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Set before the content view is inflated.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_play);

        this.progressBar = findViewById(R.id.pp);
        // The load completes asynchronously, and its result reaches the field through
        // InterstitialLoadCallback.
        loadInterstitialAd();
        database = new DatabaseHelper(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.recyclerview_random);
        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Show Ads...");
        AdView adView03 = findViewById(R.id.adView3);
        adView03.setVisibility(View.VISIBLE);
        f_2.a builder03 = new f_2.a();
        adView03.a(new f_2(builder03));
        // A span count of 1 gives a single column, which GridSpacingItemDecoration's arithmetic
        // also assumes.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The spacing is 10dp. At density 2.75 that is 27.5px, rounded to 28.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f,
                getResources().getDisplayMetrics())), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.titleText = findViewById(R.id.txt_title);

        RelativeLayout lout_like = findViewById(R.id.lout_like);

        this.likeText = findViewById(R.id.txt_like);
        this.viewCountText = findViewById(R.id.txt_view);
        this.downloadCountText = findViewById(R.id.txt_download);
        this.likeImage = findViewById(R.id.img_likee);
        Typeface montserratMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Medium.ttf");
        Typeface montserratRegular = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        this.titleText.setTypeface(montserratMedium);
        this.likeText.setTypeface(montserratRegular);
        // This overrides the Medium face set two lines above, so the title is shown in Regular.
        this.titleText.setTypeface(montserratRegular);
        this.viewCountText.setTypeface(montserratRegular);
        this.downloadCountText.setTypeface(montserratRegular);
        videoView = findViewById(R.id.videoview);
        RelativeLayout lout_share = findViewById(R.id.lout_share);
        Intent intent = getIntent();
        // Extra keys are case-sensitive and must match those used by the caller, for example
        // "Videoliked" with a lowercase l.
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        videoViews = intent.getStringExtra("VideoView");
        videoDownloads = intent.getStringExtra("VideoDownload");
        videoLikes = intent.getStringExtra("Videoliked");
        lout_like.setOnClickListener(new PlayLikeListener(PlayActivity.this));
        titleText.setText(videoTitle);
        downloadCountText.setText(videoDownloads);
        likeText.setText(videoLikes);
        viewCountText.setText(videoViews);
        // The title is attached as the display name of the source built from the video's path.
        VideoSource videoSource = new VideoSource(videoPath);
        videoSource.displayName = videoTitle;
        ArrayList<MediaSource.Quality> qualities = new ArrayList<>();
        // The 1080p label is yellow and the 720p label below light grey.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.YELLOW);
        SpannableString spannable = new SpannableString("1080p");
        // The span covers the whole label.
        spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Both quality entries are given the same videoSource.url, so the labels differ only in
        // text and colour.
        qualities.add(new VideoQuality(spannable, videoSource.url));
        span = new ForegroundColorSpan(Color.LTGRAY);
        spannable = new SpannableString("720p");
        spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new VideoQuality(spannable, videoSource.url));
        videoSource.qualities = qualities;
        videoView.play(videoSource, true);
        FloatingActionButton download_share = findViewById(R.id.download_share);
        FloatingActionButton whatsapp_share = findViewById(R.id.whatsapp_share);
        FloatingActionButton instagram_share = findViewById(R.id.instagram_share);
        FloatingActionButton fabshare = findViewById(R.id.fabshare);
        floatingMenu = findViewById(R.id.menu_floating);
        LinearLayout lout_like_lay = findViewById(R.id.lout_like_lay);
        // Each share button gets its own listener object holding this activity.
        fabshare.setOnClickListener(new PlayFabShareListener(this));
        instagram_share.setOnClickListener(new PlayInstagramListener(this));
        download_share.setOnClickListener(new PlayDownloadShareListener(this));
        whatsapp_share.setOnClickListener(new PlayWhatsAppListener(this));
        // The list is fetched for the option selected when this screen opens. Later changes to
        // AppConfig.selectedOption do not refetch it.
        Call<VideoResponse> call = ApiClient.getClient().create(AdsService.class).
                getVideosForOption(getString(R.string.token), getString(R.string.App_Id), AppConfig.selectedOption);
        Log.v("Constatnt.category+____", "" + AppConfig.selectedOption);
        // The callback keeps the RecyclerView so it can set the adapter once the response arrives.
        call.enqueue(new VideoCallback(recyclerView));
    }

    public final class VideoCallback implements Callback<VideoResponse> {
            public final PlayActivity activity = PlayActivity.this;
            public final RecyclerView recyclerView;

            public VideoCallback(RecyclerView recyclerView) {
                this.recyclerView = recyclerView;
            }

            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // A null body or a status other than 1 leaves the spinner visible and the list
                // empty. A failure hides the spinner and asks for a connection.
                if (response.body() == null || response.body().getStatus() != 1) {
                    return;
                }

                progressBar.setVisibility(View.GONE);
                // PlaybackOptionListener receives this callback and the full response together
                // with the adapter's videos.
                recyclerView.setAdapter(new OptionPicker(PlayActivity.this, response.body().getVideos(), new PlaybackOptionListener(this, response)));
                return;

            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable th) {
                // Any failure hides the spinner and shows the connection toast, since this
                // callback has no cancel check.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PlayActivity.this, "Please Connect Your Connection", Toast.LENGTH_LONG).show();
            }
    }


    /**
     * A request is built from a default builder and passed, with the Google_Interstitial_1 string
     * resource and a new callback, to h.c.b.c.a.a0.a.a.
     */
    public final void loadInterstitialAd() {
        f_2.a builder = new f_2.a();
        f_2 build = new f_2(builder);
        h.c.b.c.a.a0.a.a(this, getString(R.string.Google_Interstitial_1), build, new InterstitialLoadCallback());
    }

    public final class InterstitialLoadCallback extends h.c.b.c.a.a0.b {
            public final PlayActivity activity = PlayActivity.this;

            @Override
            public void a(l_2 loadAdError) {
                PlayActivity.this.interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                // The ad arrives typed as Object and is cast back before being stored. Then
                // PlayInterstitialListener, built with this callback, is attached to it.
                h.c.b.c.a.a0.a loadedAd = (h.c.b.c.a.a0.a) ad;
                PlayActivity.this.interstitialAd = loadedAd;
                loadedAd.b(new PlayInterstitialListener(this));

            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            int adapterPosition = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
            // Any int modulo 1 is 0, so i is always 0, which makes left and right both equal to
            // the spacing.
            int i = adapterPosition % 1;
            int i2 = this.spacing;
            rect.left = i2 - ((i * i2) / 1);
            rect.right = ((i + 1) * i2) / 1;
            // Only position 0, or a view reporting -1 for no position, gets top spacing.
            if (adapterPosition < 1) {
                rect.top = i2;
            }
            rect.bottom = i2;
        }

    }


    // Shows the progress dialog, then runs the download task after one second
    public final void downloadVideo(final int position) {
        // The dialog is shown first, so it stays up through the one-second wait. DownloadRunnable
        // receives this activity and the position unchanged.
        adProgressDialog.show();
        new Handler().postDelayed(new DownloadRunnable(this, position), 1000L);
    }
}
