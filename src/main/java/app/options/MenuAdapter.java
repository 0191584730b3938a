/*
 * Drawer list adapter that builds each row as a plain TextView from parallel title and icon lists
 * and highlights at most one selected position. setItemSelected changes that position and
 * refreshes the list.
 */
package app.options;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The drawer's rows: each title with its icon; the selected row is highlighted.
 */
public class MenuAdapter extends BaseAdapter {

    public final ArrayList<String> titles;
    public final ArrayList<Drawable> icons;
    /**
     * -1 means no row is selected, since no valid position equals it.
     */
    public int selected = -1;

    public MenuAdapter(ArrayList<String> titles, ArrayList<Drawable> icons) {
        this.titles = titles;
        this.icons = icons;
    }

    public void setItemSelected(int position, boolean isSelected) {
        // Deselecting clears the highlight whatever position is passed, e.g. setItemSelected(5,
        // false) also clears a highlight on row 2.
        selected = isSelected ? position : -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView, and every property below is set
        // again so no old row state remains.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(titles.get(position));
        // icons must be at least as long as titles, because getCount uses titles.size() alone.
        row.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), null, null, null);
        row.setCompoundDrawablePadding(24);
        row.setPadding(32, 24, 32, 24);
        row.setTextColor(Color.WHITE);
        row.setBackgroundColor(position == selected ? Color.parseColor("#5C6BC0") : Color.TRANSPARENT);
        return row;
    }
}
