package app.ads.grid;

/**
 * Opens the AppUrl of the tapped tile, as the image does.
 */
public class LayoutClickListener extends ImageClickListener {

    public LayoutClickListener(GridAdapter adapter, int position) {
        super(adapter, position);
    }
}
