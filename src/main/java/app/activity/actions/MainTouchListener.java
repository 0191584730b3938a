/*
 * Every touch shows the activity's search list and progress bar and hides its view pager.
 */
package app.activity.actions;

import android.view.MotionEvent;
import android.view.View;

import com.i.love.india.lovevideostatus.activity.MainActivity;

public final class MainTouchListener implements View.OnTouchListener {

    public final MainActivity activity;

    public MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.searchRecyclerView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.viewPager.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
