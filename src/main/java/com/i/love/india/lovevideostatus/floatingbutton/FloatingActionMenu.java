package com.i.love.india.lovevideostatus.floatingbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A column of FloatingActionButtons under a toggle button of its own: a tap on the toggle opens
 * the buttons or closes them.
 */
public class FloatingActionMenu extends LinearLayout {

    public boolean opened;
    public FloatingActionButton toggle;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toggle = new FloatingActionButton(getContext(), null);
        toggle.setText("Share");
        toggle.setOnClickListener(v -> show(!opened));
        addView(toggle);
        close(false);
    }

    public void close(boolean animate) {
        show(false);
    }

    private void show(boolean open) {
        opened = open;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != toggle) {
                getChildAt(i).setVisibility(open ? VISIBLE : GONE);
            }
        }
    }
}
