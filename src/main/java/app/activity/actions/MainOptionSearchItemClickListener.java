/*
 * Built by MainOptionSearchCallback together with the Response it got. On a tap, it reads the
 * video at the tapped index from that response's body and copies eight of its fields into Intent
 * extras for PlayActivity. The adapter that owns this listener is made only for a non-null body
 * with status 1, so the body reads here happen after that check has passed.
 */
package app.activity.actions;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.adapter.VideoAdapter;
import app.model.VideoListResponse;
import retrofit2.Response;

/**
 * Turns a tap on a result from a search in one option into a PlayActivity launch. Position i
 * must be valid for the captured response's video list.
 */
public final class MainOptionSearchItemClickListener implements VideoAdapter.OnItemClickListener {

    public final MainOptionSearchCallback parent;
    /**
     * Raw Response type, so each read below casts body() back to VideoListResponse.
     */
    public final Response response;

    // Opens the tapped video in PlayActivity.
    @Override
    public final void onItemClick(int i) {
        // The Intent is built from the application context but started from the activity, so it
        // opens as a normal activity launch.
        Intent intent = new Intent(parent.activity.getApplicationContext(), PlayActivity.class);
        // The list lookup is repeated for each extra. An index outside the list throws
        // IndexOutOfBoundsException before anything starts. Extra keys are case-sensitive, so
        // "Videoliked" must be read under exactly that spelling.
        intent
            .putExtra("VideoID", ((VideoListResponse) response.body()).getVideos().get(i).getVideoId())
            .putExtra("VideoPath", ((VideoListResponse) response.body()).getVideos().get(i).getVideoPath())
            .putExtra("ImagePath", ((VideoListResponse) response.body()).getVideos().get(i).getImagePath())
            .putExtra("VideoTitle", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTitle())
            .putExtra("VideoTag", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTag())
            .putExtra("VideoView", ((VideoListResponse) response.body()).getVideos().get(i).getVideoView())
            .putExtra("VideoDownload", ((VideoListResponse) response.body()).getVideos().get(i).getVideoDownload())
            .putExtra("Videoliked", ((VideoListResponse) response.body()).getVideos().get(i).getVideoLiked());

        parent.activity.startActivity(intent);
    }

    public MainOptionSearchItemClickListener(final MainOptionSearchCallback outer, final Response response) {
        this.parent = outer;
        this.response = response;
    }
}
