package app.activity.actions;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

/**
 * Holds the views and dialog for one download's progress display. The three overrides shown ignore
 * their arguments. The constructor leaves title and position at their defaults.
 */
public class DownloadProgressListener extends DownloadListener2 {
    public final CardView cardView;
    public String title;
    public final int index;
    public final PlayActivity activity;
    public long position;
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;

    @Override
    public void connectEnd(DownloadTask arg0, int arg1, int arg2, Map<String, List<String>> arg3) {}

    @Override
    public void taskStart(DownloadTask arg0) {}

    @Override
    public void connectStart(DownloadTask arg0, int arg1, Map<String, List<String>> arg2) {}


    /**
     * The index and views are fixed for the listener's lifetime.
     */
    public DownloadProgressListener(final PlayActivity act, final ProgressBar pb, final TextView title, final TextView subTitle, final CardView cv, final int index, final Dialog dia) {
        this.activity = act;
        this.progressBar = pb;
        this.titleView = title;
        this.subtitleView = subTitle;
        this.cardView = cv;
        this.index = index;
        this.dialog = dia;
    }
}
