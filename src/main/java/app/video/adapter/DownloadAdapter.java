/*
 * Downloaded-video list that reuses FavouriteAdapter's rows and binding; passing the list to super
 * requires DownloadedVideo to be a FavouriteVideo subtype.
 */
package app.video.adapter;

import android.content.Context;

import java.util.List;

import app.video.model.DownloadedVideo;

/** Lists the downloaded videos. */
public class DownloadAdapter extends FavouriteAdapter {

    public DownloadAdapter(Context context, List<DownloadedVideo> videos, OnItemClickListener listener) {
        super(context, videos, listener);
    }

    public interface OnItemClickListener extends FavouriteAdapter.OnItemClickListener {
    }
}
