/*
 * Reacts to a pick in the OptionPicker by showing the play screen's ad progress dialog, then
 * starting a PlayDelayTimer with the saved response and the picked index.
 */
package app.activity.actions;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import app.video.adapter.OptionPicker;

import retrofit2.Response;

public final class PlaybackOptionListener implements OptionPicker.OptionPickerListener {

    public final PlayActivity.VideoCallback parent;
    public final Response response;

    public PlaybackOptionListener(PlayActivity.VideoCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void onItemClick(int which) {
        parent.activity.adProgressDialog.show();
        // Each pick starts its own timer.
        new PlayDelayTimer(parent, 1500L, 1000L, response, which).start();
    }
}
