/*
 * Search-result list adapter that reuses OptionPicker's rows, binding and tap reporting unchanged;
 * only the listener type is narrowed.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

import app.video.adapter.OptionPicker;
import app.video.model.VideoItem;

/** Lists search results as OptionPicker lists a feed. */
public class VideoAdapter extends OptionPicker {

    public VideoAdapter(Context context, List<VideoItem> videos, OnItemClickListener listener) {
        super(context, videos, listener);
    }

    /**
     * Adds no methods, so callbacks still receive only the row position.
     */
    public interface OnItemClickListener extends OptionPickerListener {
    }
}
