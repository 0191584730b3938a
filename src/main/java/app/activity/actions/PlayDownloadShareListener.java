/*
 * Checks the activity's database for the current video. A downloaded file is shared through a
 * system chooser; otherwise the download is handed back to the activity.
 */
package app.activity.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import java.io.File;

/**
 * The floating menu's Download button. It closes the menu, then either shares the downloaded
 * video or, if it is not downloaded yet, calls downloadVideo(4).
 */
public final class PlayDownloadShareListener implements View.OnClickListener {

    public final PlayActivity activity;

    public PlayDownloadShareListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Closing the floating menu first keeps it from staying open behind the chooser or the
        // download flow.
        if (activity.floatingMenu.opened) {
            activity.floatingMenu.close(true);
        }
        if (activity.database.isDownloaded(String.valueOf(activity.videoId))) {
            activity.adProgressDialog.show();
            // The file is resolved as Video Status/<videoId>VID.mp4 under the public Downloads
            // folder, so videoId 42 gives Downloads/Video Status/42VID.mp4.
            String path = "Video Status/" + activity.videoId + "VID.mp4";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
            // The FileProvider authority is the package name, so a provider with exactly that
            // authority must be declared, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            String shareText = "https://play.google.com/store/apps/details?id="
                    + activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            activity.downloadVideo(4);
        }

    }
}
