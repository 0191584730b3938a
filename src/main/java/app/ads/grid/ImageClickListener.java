/*
 * Tap handler for one grid ad tile: it keeps the adapter and the tile's position and opens that
 * item's AppUrl as an ACTION_VIEW intent.
 */
package app.ads.grid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the AppUrl of the tapped tile.
 */
public class ImageClickListener implements View.OnClickListener {

    public final GridAdapter adapter;
    public final int position;

    public ImageClickListener(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up at tap time, so position must still be valid in adapter.items
        // then.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).getAppUrl())));
    }
}
