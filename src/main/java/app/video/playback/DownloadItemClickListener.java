/*
 * Opens the player for a tapped entry of the fragment's videoList by copying seven of its fields
 * into an intent as string extras. The fragment's shared clickCount then picks the route: even
 * counts post DownloadOpenTask after 1000 ms, which also makes the ad call, and odd counts start
 * the activity at once. Each click then advances and stores the count.
 */
package app.video.playback;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.util.FeedHelper;
import app.video.adapter.DownloadAdapter;

public final class DownloadItemClickListener implements DownloadAdapter.OnItemClickListener {
    public final DownloadFragment owner;

    public DownloadItemClickListener(DownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.activity, PlayActivity.class);

        // Each extra reads the entry through a fresh get(position), so position must be in range
        // of videoList; a bad index throws before any activity starts.
        intent.putExtra("VideoID", String.valueOf(owner.videoList.get(position).id));
        intent.putExtra("VideoPath", String.valueOf(owner.videoList.get(position).path));
        intent.putExtra("ImagePath", String.valueOf(owner.videoList.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(owner.videoList.get(position).title));
        intent.putExtra("VideoView", String.valueOf(owner.videoList.get(position).views));
        intent.putExtra("VideoDownload", String.valueOf(owner.videoList.get(position).downloads));
        // Unlike the home-feed listeners, no VideoTag extra is set.
        intent.putExtra("Videoliked", String.valueOf(owner.videoList.get(position).liked));


        // Every other click goes through the delayed task, which also shows the interstitial ad
        if (owner.clickCount % 2 == 0) {
            // For example, count 4 posts DownloadOpenTask and waits 1000 ms, while count 5
            // calls startActivity directly.
            FeedHelper.handlerFor(owner.progressDialog).postDelayed(new DownloadOpenTask(owner, intent), 1000);
        }
        else
            owner.startActivity(intent);


        // The count advances on both branches, so clicks alternate: count 0 is delayed, 1 is
        // direct, 2 is delayed again.
        owner.clickCount++;
        // apply queues the preference write without blocking the click handler.
        owner.preferences.edit().putInt(null, owner.clickCount).apply();
    }
}
