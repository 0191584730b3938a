/*
 * Opens the player for a tapped entry of the fragment's favouriteList, copying seven of its fields
 * into an intent as string extras. The fragment's clickCount chooses between posting
 * FavouriteOpenTask with a 1000 ms delay and the ad call, or calling startActivity directly. The
 * count is then incremented on both paths and saved to the fragment's preferences.
 */
package app.video.playback;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.util.FeedHelper;
import app.video.adapter.FavouriteAdapter;

public final class FavouriteItemClickListener implements FavouriteAdapter.OnItemClickListener {
    public final FavouriteFragment owner;

    public FavouriteItemClickListener(FavouriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.activity, PlayActivity.class);

        // Every extra re-reads favouriteList.get(position), so position must be in range; a bad
        // index throws before the intent is started or the count changes.
        intent.putExtra("VideoID", String.valueOf(owner.favouriteList.get(position).id));
        intent.putExtra("VideoPath", String.valueOf(owner.favouriteList.get(position).path));
        intent.putExtra("ImagePath", String.valueOf(owner.favouriteList.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(owner.favouriteList.get(position).title));
        intent.putExtra("VideoView", String.valueOf(owner.favouriteList.get(position).views));
        intent.putExtra("VideoDownload", String.valueOf(owner.favouriteList.get(position).downloads));
        intent.putExtra("Videoliked", String.valueOf(owner.favouriteList.get(position).liked));


        // Every other click goes through the delayed task, which also shows the interstitial ad
        if (owner.clickCount % 2 == 0) {
            // Even counts post FavouriteOpenTask for 1000 ms; odd counts skip both the delay and the
            // ad call.
            FeedHelper.handlerFor(owner.progressDialog).postDelayed(new FavouriteOpenTask(owner, intent), 1000);
        }
        else
            owner.startActivity(intent);


        // Because this runs on both branches, consecutive clicks alternate, so counts 2, 3 and 4
        // give delayed, direct and delayed opens.
        owner.clickCount++;
        owner.preferences.edit().putInt(null, owner.clickCount).apply();
    }
}
