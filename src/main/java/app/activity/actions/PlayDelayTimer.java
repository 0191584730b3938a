/*
 * A CountDownTimer built by PlayActivity.VideoCallback with a Response and a list index. onTick
 * does nothing, so all the work happens in onFinish. That method copies the chosen video's fields
 * into PlayActivity, refreshes the title, counters and like icon, and builds a VideoSource with
 * two labelled quality entries. It then starts playback, uses the interstitial only if one is set,
 * and closes the ad progress dialog.
 */
package app.activity.actions;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.PlayActivity;

import java.util.ArrayList;

import app.video.model.VideoResponse;
import app.player.media.MediaSource;
import app.player.media.VideoQuality;
import app.player.media.VideoSource;
import retrofit2.Response;

public class PlayDelayTimer extends CountDownTimer {

    /**
     * All screen state is written through outer.activity, so the timer changes fields that the
     * activity's other code reads later.
     */
    public final PlayActivity.VideoCallback outer;
    /**
     * Must be a valid position in the response's video list, or onFinish throws on the first
     * get(index).
     */
    public final int index;
    /**
     * Raw type, so each field read casts the body to VideoResponse.
     */
    public final Response response;

    // When the countdown ends, fills the screen with the selected video and starts playback.
    @Override
    public void onFinish() {
        // Only the id goes through String.valueOf; the other getters are assigned as they are.
        outer.activity.videoId = String.valueOf((((VideoResponse) response.body()).getVideos().get(index).getVideoId()));
        outer.activity.videoPath = (((VideoResponse) response.body()).getVideos().get(index).getVideoPath());
        outer.activity.imagePath = (((VideoResponse) response.body()).getVideos().get(index).getImagePath());
        outer.activity.videoTitle = (((VideoResponse) response.body()).getVideos().get(index).getVideoTitle());
        outer.activity.videoViews = (((VideoResponse) response.body()).getVideos().get(index).getVideoView());
        outer.activity.videoDownloads = (((VideoResponse) response.body()).getVideos().get(index).getVideoDownload());
        outer.activity.videoLikes = (((VideoResponse) response.body()).getVideos().get(index).getVideoLiked());
        outer.activity.titleText.setText(outer.activity.videoTitle);
        outer.activity.downloadCountText.setText(outer.activity.videoDownloads);
        outer.activity.likeText.setText(outer.activity.videoLikes);
        outer.activity.viewCountText.setText(outer.activity.videoViews);

        // The icon is set on both branches, so a like state from an earlier video does not carry
        // over.
        if (outer.activity.database.isLiked(outer.activity.videoId)) {
            outer.activity.likeImage.setImageDrawable(outer.activity.getResources().getDrawable(R.drawable.ic_icon_like_selected));
        } else {
            outer.activity.likeImage.setImageDrawable(outer.activity.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        }

        VideoSource videoSource = new VideoSource(outer.activity.videoPath);
        videoSource.displayName = outer.activity.videoTitle;
        ArrayList<MediaSource.Quality> qualities = new ArrayList<MediaSource.Quality>();
        // Two labels, one yellow and one light grey. Both quality entries are built with the same
        // videoSource.url, so either choice plays the same stream.
        SpannableString labels[] = new SpannableString[] {new SpannableString("1080p"), new SpannableString("720p")};
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.YELLOW);
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.LTGRAY);
        // The span covers the whole label, for example characters 0 to 5 of "1080p".
        labels[0].setSpan(yellowSpan, 0, labels[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new VideoQuality(labels[0], videoSource.url));
        labels[1].setSpan(greySpan, 0, labels[1].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new VideoQuality(labels[1], videoSource.url));
        videoSource.qualities = qualities;
        outer.activity.videoView.play(videoSource, true);

        // PlayInterstitialListener sets interstitialAd to null after its a() callback, so this
        // check skips the call until a new ad is stored.
        if (outer.activity.interstitialAd != null) {
            outer.activity.interstitialAd.d(outer.activity);
        }
        // Runs whether or not an interstitial was present, so the dialog always closes once
        // playback has been started.
        outer.activity.adProgressDialog.dismiss();
    }

    @Override
    public void onTick(long millis) {}

    /**
     * The two durations go to CountDownTimer. Nothing happens until the caller calls start(), and
     * onFinish runs once after millisInFuture.
     */
    public PlayDelayTimer(PlayActivity.VideoCallback outer, long millisInFuture, long countDownInterval, Response response, int index) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
        this.response = response;
        this.index = index;
    }
}
