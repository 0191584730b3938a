/*
 * RecyclerView adapter for videos stored in the database that shares OptionPicker's row layout and
 * Holder. Rows are inflated from item_video, and each bind passes the item's title and imagePath
 * fields together with the listener.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;

import java.util.List;

import app.video.model.FavouriteVideo;

/** Lists videos kept in the database, as OptionPicker lists a feed. */
public class FavouriteAdapter extends RecyclerView.Adapter<OptionPicker.Holder> {

    public final Context context;
    /**
     * The wildcard lets subclasses pass lists of FavouriteVideo subtypes such as DownloadedVideo.
     */
    public final List<? extends FavouriteVideo> videos;
    public final OnItemClickListener listener;

    public FavouriteAdapter(Context context, List<? extends FavouriteVideo> videos, OnItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public OptionPicker.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionPicker.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionPicker.Holder holder, int position) {
        holder.bind(videos.get(position).title, videos.get(position).imagePath, listener);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return videos == null ? 0 : videos.size();
    }

    /**
     * Extends OptionPickerListener so Holder.bind can take it directly.
     */
    public interface OnItemClickListener extends OptionPicker.OptionPickerListener {
    }
}
