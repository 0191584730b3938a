package app.activity.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.i.love.india.lovevideostatus.activity.PlayActivity;
import com.i.love.india.lovevideostatus.floatingbutton.FloatingActionMenu;

import java.io.File;

/**
 * The Share button: a generic share through the system chooser, so no installed-app check is
 * made. If the video is not downloaded, downloadVideo(5) is called, which is the chooser share
 * plus a completion toast.
 */
public final class PlayFabShareListener implements View.OnClickListener {

    public final PlayActivity activity;

    public PlayFabShareListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FloatingActionMenu menu = activity.floatingMenu;
        if (menu.opened) {
            menu.close(true);
        }

        if (activity.database.isDownloaded(String.valueOf(activity.videoId))) {
            Intent shareIntent;
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

            // createChooser makes the system offer the list of apps rather than picking a default
            // app.
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            activity.downloadVideo(5);
        }
    }

}
