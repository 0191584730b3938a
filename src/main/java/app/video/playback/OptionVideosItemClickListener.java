package app.video.playback;

import android.content.Intent;

import app.video.playback.HomeFragment.OptionVideosCallback;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.util.FeedHelper;
import app.video.adapter.OptionPicker;
import app.video.model.VideoResponse;
import retrofit2.Response;

public final class OptionVideosItemClickListener implements OptionPicker.OptionPickerListener {
    public final OptionVideosCallback owner;
    public final Response response;

    public OptionVideosItemClickListener(OptionVideosCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        // Each put call's result is cast to VideoResponse and indexed at position again, so every step
        // needs position in range.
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
            // Even counts post OptionVideosOpenTask for 1000 ms; odd counts call startActivity at once
            // with no ad call.
            FeedHelper.handlerFor(owner.homeFragment.progressDialog).postDelayed(new OptionVideosOpenTask(owner, intent), 1000);
        }
        else
            owner.homeFragment.startActivity(intent);


        // For example, count 6 takes the delayed path and is stored as 7, so the next click goes
        // direct.
        owner.homeFragment.clickCount++;
        owner.homeFragment.preferences.edit().putInt(null, owner.homeFragment.clickCount).apply();
    }
}
