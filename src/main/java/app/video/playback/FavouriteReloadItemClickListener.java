package app.video.playback;

import android.content.Intent;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.util.FeedHelper;
import app.video.adapter.FavouriteAdapter;

public final class FavouriteReloadItemClickListener implements FavouriteAdapter.OnItemClickListener {
    public final FavouriteFragment owner;

    public FavouriteReloadItemClickListener(FavouriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(owner.activity, PlayActivity.class);

        // Reads favouriteList rather than videoList; position must lie within its bounds.
        intent.putExtra("VideoID", String.valueOf(owner.favouriteList.get(position).id));
        intent.putExtra("VideoPath", String.valueOf(owner.favouriteList.get(position).path));
        intent.putExtra("ImagePath", String.valueOf(owner.favouriteList.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(owner.favouriteList.get(position).title));
        intent.putExtra("VideoView", String.valueOf(owner.favouriteList.get(position).views));
        intent.putExtra("VideoDownload", String.valueOf(owner.favouriteList.get(position).downloads));
        intent.putExtra("Videoliked", String.valueOf(owner.favouriteList.get(position).liked));


        // Every other click goes through the delayed task, which also shows the interstitial ad
        if (owner.clickCount % 2 == 0) {
            // Even counts post FavouriteReloadOpenTask with a 1000 ms delay; odd counts call startActivity
            // immediately.
            FeedHelper.handlerFor(owner.progressDialog).postDelayed(new FavouriteReloadOpenTask(owner, intent), 1000);
        }
        else
            owner.startActivity(intent);


        // clickCount lives on the fragment, so every listener of that fragment advances the
        // same count.
        owner.clickCount++;
        owner.preferences.edit().putInt(null, owner.clickCount).apply();
    }
}
