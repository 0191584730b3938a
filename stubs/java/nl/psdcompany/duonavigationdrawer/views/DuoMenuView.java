package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Stand-in for the Duo navigation drawer library (not served by any registry). The drawer's menu: a column of the
 * adapter's rows; a tapped row is reported to the menu click listener.
 */
public class DuoMenuView extends LinearLayout {

    public BaseAdapter adapter;
    public e listener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMenuClickListener(e listener) {
        this.listener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showRows();
            }
        });
        showRows();
    }

    private void showRows() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            addView(adapter.getView(i, null, this));
            getChildAt(i).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClicked(position, adapter.getItem(position));
                }
            });
        }
    }

    /** Told of a tapped menu row. */
    public interface e {
        void onOptionClicked(int position, Object objectClicked);
    }
}
