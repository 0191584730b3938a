/*
 * Handles the Instagram button on PlayActivity. It closes the floating menu if it is open, then
 * checks the database. A downloaded video is sent straight to Instagram as a FileProvider URI with
 * the store link as text, or a toast asks the user to install Instagram. A video not yet
 * downloaded goes to downloadVideo(3), which is the Instagram case of DownloadRunnable.
 */
package app.activity.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.i.love.india.lovevideostatus.activity.PlayActivity;
import com.i.love.india.lovevideostatus.floatingbutton.FloatingActionMenu;

import java.io.File;

public final class PlayInstagramListener implements View.OnClickListener {

    public final PlayActivity activity;

    public PlayInstagramListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        FloatingActionMenu menu = activity.floatingMenu;

        // close(true) is called only when the menu is open, so a closed menu is left alone.
        if (menu.opened) {
            menu.close(true);
        }

        if (activity.database.isDownloaded(String.valueOf(activity.videoId))) {
            PackageManager pm = activity.getPackageManager();
            boolean app_installed;
            try {
                // A NameNotFoundException from this lookup is what marks Instagram as absent.
                pm.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                app_installed = false;
            }

            if (app_installed) {
                // Same path the download writes: videoId 7 gives Downloads/Video Status/7VID.mp4.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // setPackage sends the intent only to Instagram, so no chooser appears.
                intent.setPackage("com.instagram.android");
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.downloadVideo(3);
        }
    }

}
