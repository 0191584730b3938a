package app.video.playback;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.util.FeedHelper;
import app.video.adapter.DownloadAdapter;

public final class DownloadReloadItemClickListener implements DownloadAdapter.OnItemClickListener {
    public final DownloadFragment owner;

    public DownloadReloadItemClickListener(DownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.activity, PlayActivity.class);

        // position must be a valid index into videoList; String.valueOf passes a null object field
        // on as the text "null".
        intent.putExtra("VideoID", String.valueOf(owner.videoList.get(position).id));
        intent.putExtra("VideoPath", String.valueOf(owner.videoList.get(position).path));
        intent.putExtra("ImagePath", String.valueOf(owner.videoList.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(owner.videoList.get(position).title));
        intent.putExtra("VideoView", String.valueOf(owner.videoList.get(position).views));
        intent.putExtra("VideoDownload", String.valueOf(owner.videoList.get(position).downloads));
        intent.putExtra("Videoliked", String.valueOf(owner.videoList.get(position).liked));


        // Every other click goes through the delayed task, which also shows the interstitial ad
        if (owner.clickCount % 2 == 0) {
            // Even counts such as 0, 2 and 4 wait 1000 ms here; odd counts call startActivity at once and
            // make no ad call.
            FeedHelper.handlerFor(owner.progressDialog).postDelayed(new DownloadReloadOpenTask(owner, intent), 1000);
        }
        else
            owner.startActivity(intent);


        // Incremented after the branch so the next click takes the other path; apply() writes the
        // preference asynchronously.
        owner.clickCount++;
        owner.preferences.edit().putInt(null, owner.clickCount).apply();
    }
}
