/*
 * Handles a tap on a row of the trending list. It fills an Intent for PlayActivity through a chain
 * of FeedHelper calls on the tapped video. It then starts the intent now or through a delayed
 * task, depending on the shared click counter, which it advances and saves.
 */
package app.video.playback;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.video.adapter.OptionPicker;
import app.video.model.VideoResponse;
import app.util.FeedHelper;

import retrofit2.Response;

public final class VideoItemClickListener implements OptionPicker.OptionPickerListener {
    public final TrendingFragment.VideoFeedCallback owner;
    public final Response response;

    public VideoItemClickListener(TrendingFragment.VideoFeedCallback videoFeedCallback, Response response) {
        this.owner = videoFeedCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.fragment.activity, PlayActivity.class);
        // Each helper call receives the entry at position, the intent, a key and the response, and
        // returns the body that the next call indexes; the last call takes no response.
        VideoResponse body = (VideoResponse) FeedHelper.putIdExtra(((VideoResponse) response.body()).getVideos().get(position), intent, "VideoID", response);
        body = (VideoResponse) FeedHelper.putPathExtra(body.getVideos().get(position), intent, "VideoPath", response);
        body = (VideoResponse) FeedHelper.putImagePathExtra(body.getVideos().get(position), intent, "ImagePath", response);
        body = (VideoResponse) FeedHelper.putTitleExtra(body.getVideos().get(position), intent, "VideoTitle", response);
        body = (VideoResponse) FeedHelper.putTagExtra(body.getVideos().get(position), intent, "VideoTag", response);
        body = (VideoResponse) FeedHelper.putViewsExtra(body.getVideos().get(position), intent, "VideoView", response);
        body = (VideoResponse) FeedHelper.putDownloadsExtra(body.getVideos().get(position), intent, "VideoDownload", response);
        FeedHelper.putLikedExtra(body.getVideos().get(position), intent, "Videoliked");
        // On every second click the player is started after a one-second delay
        if (owner.fragment.clickCount % 2 == 0) {
            FeedHelper.handlerFor(owner.fragment.progressDialog).postDelayed(new DelayedCallbackTaskThird(owner, intent), 1000L);
        } else {
            owner.fragment.startActivity(intent);
        }
        owner.fragment.clickCount++;
        // Saved under the null key that onCreateView reads, so the alternation carries over to
        // later views; apply() writes to disk asynchronously.
        owner.fragment.preferences.edit().putInt(null, owner.fragment.clickCount).apply();
    }
}
