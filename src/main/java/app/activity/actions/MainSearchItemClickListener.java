/*
 * Opens PlayActivity for a tap in the result list that MainSearchCallback shows for option "0".
 * The callback passes itself and its Response, and the listener uses both: the activity comes from
 * parent, and the video at the tapped index comes from the response body.
 */
package app.activity.actions;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.adapter.VideoAdapter;
import app.model.VideoListResponse;
import retrofit2.Response;

public final class MainSearchItemClickListener implements VideoAdapter.OnItemClickListener {

    /**
     * Gives access to MainActivity through parent.activity, both to build and to start the Intent.
     */
    public final MainSearchCallback parent;
    /**
     * Kept raw; the body is cast to VideoListResponse on every read.
     */
    public final Response response;

    // Opens the tapped video in PlayActivity.
    @Override
    public final void onItemClick(int i) {
        Intent intent = new Intent(parent.activity.getApplicationContext(), PlayActivity.class);
        // Eight extras come from the same list entry. Position i must be smaller than the list
        // size, or get(i) throws before the launch.
        intent
            .putExtra("VideoID", ((VideoListResponse) response.body()).getVideos().get(i).getVideoId())
            .putExtra("VideoPath", ((VideoListResponse) response.body()).getVideos().get(i).getVideoPath())
            .putExtra("ImagePath", ((VideoListResponse) response.body()).getVideos().get(i).getImagePath())
            .putExtra("VideoTitle", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTitle())
            .putExtra("VideoTag", ((VideoListResponse) response.body()).getVideos().get(i).getVideoTag())
            .putExtra("VideoView", ((VideoListResponse) response.body()).getVideos().get(i).getVideoView())
            .putExtra("VideoDownload", ((VideoListResponse) response.body()).getVideos().get(i).getVideoDownload())
            .putExtra("Videoliked", ((VideoListResponse) response.body()).getVideos().get(i).getVideoLiked());

        // Starting from the activity, not the application context, keeps the launch in the current
        // task.
        parent.activity.startActivity(intent);
    }

    public MainSearchItemClickListener(final MainSearchCallback outer, final Response response) {
        this.parent = outer;
        this.response = response;
    }
}
