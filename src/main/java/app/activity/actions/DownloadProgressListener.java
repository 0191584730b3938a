package app.activity.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

/**
 * Holds the views and dialog for one download's progress display. The connect and start callbacks
 * ignore their arguments. The constructor leaves title and position at their defaults.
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


    /** Counts the bytes fetched and shows their share of the file on the bar and as a percent. */
    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        position += increaseBytes;
        long total = task.getInfo() == null ? 0 : task.getInfo().getTotalLength();
        int percent = total > 0 ? (int) (position * 100 / total) : 0;
        progressBar.setProgress(percent);
        title = percent + "%";
        titleView.setText(title);
    }

    /**
     * A completed download is recorded in the database, and the dialog's send card then shares it
     * as the pressed button asked; a failed one closes the dialog.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        if (cause != EndCause.COMPLETED) {
            dialog.dismiss();
            return;
        }
        activity.database.addDownload(activity.videoId, activity.videoPath, activity.imagePath, activity.videoViews, activity.videoDownloads, activity.videoLikes, activity.videoTitle);
        progressBar.setProgress(100);
        titleView.setText("100%");
        cardView.setVisibility(View.VISIBLE);
        cardView.setOnClickListener(new ShareOptionListener(this, index, dialog));
    }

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
