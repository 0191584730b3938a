package app.video.playback;

import android.content.Intent;

import app.video.playback.HomeFragment.AllVideosCallback;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.util.FeedHelper;
import app.video.adapter.OptionPicker;
import app.video.model.VideoResponse;
import retrofit2.Response;

public final class AllVideosItemClickListener implements OptionPicker.OptionPickerListener {
    public final AllVideosCallback owner;
    public final Response response;

    /**
     * The response is kept and read again on every click; its body must be a VideoResponse, or the
     * cast throws.
     */
    public AllVideosItemClickListener(AllVideosCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        // The chain evaluates innermost first, so VideoID is written first and Videoliked last,
        // eight extras in all including VideoTag.
        Intent intent = new Intent(owner.homeFragment.activity, PlayActivity.class);

        // Copies the clicked video's fields into the intent, one extra per key
        FeedHelper.putLikedExtra(((VideoResponse) FeedHelper.putDownloadsExtra(((VideoResponse) FeedHelper.putViewsExtra(((VideoResponse) FeedHelper.putTagExtra(((VideoResponse) FeedHelper.putTitleExtra(((VideoResponse) FeedHelper.putImagePathExtra(((VideoResponse) FeedHelper.putPathExtra(((VideoResponse) FeedHelper.putIdExtra(((VideoResponse) response.body()).getVideos().get(position),
                intent, "VideoID", response)).getVideos().get(position),
                intent, "VideoPath", response)).getVideos().get(position),
                intent, "ImagePath", response)).getVideos().get(position),
                intent, "VideoTitle", response)).getVideos().get(position),
                intent, "VideoTag", response)).getVideos().get(position),
                intent, "VideoView", response))
                .getVideos().get(position), intent, "VideoDownload", response)).getVideos().get(position),
                intent, "Videoliked");

        // Every other click goes through the delayed task, which also shows the interstitial ad
        if (owner.homeFragment.clickCount % 2 == 0) {
            // Even counts wait 1000 ms before startActivity and the ad call; odd counts call startActivity directly.
            FeedHelper.handlerFor(owner.homeFragment.progressDialog).postDelayed(new AllVideosOpenTask(owner, intent), 1000);
        }
        else
            owner.homeFragment.startActivity(intent);


        // Incremented only after startActivity or the post, so a throw in the extras chain leaves the count
        // unchanged.
        owner.homeFragment.clickCount++;
        owner.homeFragment.preferences.edit().putInt(null, owner.homeFragment.clickCount).apply();
    }
}
