/*
 * RecyclerView adapter for server videos. onCreateViewHolder inflates item_video rows, and
 * onBindViewHolder gives each Holder the item's title, thumbnail path and the shared listener. The
 * Holder then reports taps by adapter position. FavouriteAdapter and VideoAdapter reuse the Holder
 * and listener types.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.i.love.india.lovevideostatus.R;

import java.util.List;

import app.video.model.VideoItem;

/**
 * Lists videos from the server, each with its thumbnail and title; a tap reports its position.
 */
public class OptionPicker extends RecyclerView.Adapter<OptionPicker.Holder> {

    public final Context context;
    public final List<VideoItem> videos;
    public final OptionPickerListener listener;

    public OptionPicker(Context context, List<VideoItem> videos, OptionPickerListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(videos.get(position).getVideoTitle(), videos.get(position).getImagePath(), listener);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return videos == null ? 0 : videos.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            // The row layout must contain img_thumb and txt_video_title, or these fields are null
            // when bind uses them.
            image = view.findViewById(R.id.img_thumb);
            title = view.findViewById(R.id.txt_video_title);
        }

        /** Shows a row and reports a tap on it with the row's position. */
        public void bind(String text, String imagePath, OptionPickerListener listener) {
            title.setText(text);
            Glide.with(itemView.getContext()).load(imagePath).into(image);
            // The position is read at tap time rather than captured at bind, so it follows later
            // moves. It can be RecyclerView.NO_POSITION while a layout update is pending, and
            // listeners index their lists with it.
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }
    }

    public interface OptionPickerListener {
        void onItemClick(int position);
    }
}
