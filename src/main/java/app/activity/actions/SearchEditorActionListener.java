package app.activity.actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.MainActivity;

import app.network.AdsService;
import app.network.ApiClient;
import app.util.AppConfig;

/**
 * Runs a search from the keyboard's search action. The option selected in AppConfig decides the
 * page argument and which callback fills the list.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final MainActivity activity;

    // Runs the search when the keyboard's search action is pressed.
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the search action is consumed. Any other action returns false, so default editor
        // handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Option "0" sends the literal "1" and uses MainSearchCallback. Any other option is sent
            // as is and uses MainOptionSearchCallback. selectedOption must not be null here.
            if (AppConfig.selectedOption.equalsIgnoreCase("0")) {
                ApiClient.getClient().create(AdsService.class).searchVideos(activity.getResources().getString(R.string.token), activity.searchEditText.getText().toString(), activity.getResources().getString(R.string.App_Id), String.valueOf(1)).enqueue(new MainSearchCallback(activity));
            } else {
                ApiClient.getClient().create(AdsService.class).searchVideos(activity.getResources().getString(R.string.token), activity.searchEditText.getText().toString(), activity.getResources().getString(R.string.App_Id), AppConfig.selectedOption).enqueue(new MainOptionSearchCallback(activity));
            }
            handled = true;
        }
        return handled;
    }

    public SearchEditorActionListener(MainActivity act) {
        this.activity = act;
    }
}
