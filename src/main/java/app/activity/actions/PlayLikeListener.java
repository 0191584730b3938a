/*
 * Toggles the like state of the current video. If the database already marks it liked, the like is
 * removed and the unselected icon is shown. Otherwise the video's id, paths, counts and title are
 * stored as a like and the selected icon is shown.
 */
package app.activity.actions;

import android.view.View;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.PlayActivity;

public final class PlayLikeListener implements View.OnClickListener {

    public final PlayActivity activity;

    public PlayLikeListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.database.isLiked(activity.videoId)) {
            activity.likeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
            activity.database.removeLike(activity.videoId);
        } else {
            // Every field is passed in, so the liked record holds the video's data as it stands
            // now.
            activity.database.addLike(activity.videoId, activity.videoPath, activity.imagePath, activity.videoViews, activity.videoDownloads, activity.videoLikes, activity.videoTitle);
            activity.likeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_like_selected));
        }
    }

}
