/*
 * A plain Button subclass; FloatingActionMenu builds its toggle from it with null attributes,
 * passed straight to Button.
 */
package com.i.love.india.lovevideostatus.floatingbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** One button of a FloatingActionMenu. */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
