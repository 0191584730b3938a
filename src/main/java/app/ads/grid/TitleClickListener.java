package app.ads.grid;

/**
 * Opens the AppUrl of the tapped tile, as the image does.
 */
public class TitleClickListener extends ImageClickListener {

    public TitleClickListener(GridAdapter adapter, int position) {
        super(adapter, position);
    }
}
