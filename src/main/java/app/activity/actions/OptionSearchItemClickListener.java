/*
 * Turns a row index into a PlayActivity launch. It takes the Response held by an
 * OptionSearchCallback nested in MainActivity.VideoLoader, casts its body to VideoListResponse and
 * reads the tapped video's id, paths, title, tag and counters into Intent extras. Both the context
 * for the Intent and the startActivity call come from the same activity reference.
 */
package app.activity.actions;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.MainActivity;
import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.adapter.VideoAdapter;
import app.model.VideoListResponse;
import retrofit2.Response;

/**
 * Turns a tap in a list loaded by VideoLoader's option search into a PlayActivity launch. The
 * activity is reached through parent.outer, so the listener keeps that chain alive.
 */
public final class OptionSearchItemClickListener implements VideoAdapter.OnItemClickListener {
    /**
     * Two hops, parent.outer.activity, lead to the MainActivity; no reference to the activity is
     * stored directly.
     */
    public final MainActivity.VideoLoader.OptionSearchCallback parent;
    /**
     * The Response is kept raw, so the video list is found again through a cast for each extra.
     */
    public final Response response;

    // Opens the tapped video in PlayActivity.
    @Override
    public final void onItemClick(int i) {
        Intent intent = new Intent(parent.outer.activity.getApplicationContext(), PlayActivity.class);
        // Each get(i) takes the same entry. A position outside the list throws before any extra is
        // added, so nothing is launched.
        intent
            .putExtra("VideoID", ((VideoListResponse) response.body()).getVideos().get(i).getVideoId())
            .putExtra("VideoPath", ((VideoListResponse) response.body()).getVideos().get(i).getVideoPath())
            .putExtra("ImagePath", ((VideoListResponse) response.body()).getVideos().get(i).getImagePath())
            .putExtra("VideoTitle", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTitle())
            .putExtra("VideoTag", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTag())
            .putExtra("VideoView", ((VideoListResponse) response.body()).getVideos().get(i).getVideoView())
            .putExtra("VideoDownload", ((VideoListResponse) response.body()).getVideos().get(i).getVideoDownload())
            .putExtra("Videoliked", ((VideoListResponse) response.body()).getVideos().get(i).getVideoLiked());
        // Launching through the activity keeps PlayActivity in the current task.
        parent.outer.activity.startActivity(intent);
    }

    public OptionSearchItemClickListener(final MainActivity.VideoLoader.OptionSearchCallback parent, final Response response) {
        this.parent = parent;
        this.response = response;
    }
}
