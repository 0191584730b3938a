/*
 * Handles the WhatsApp button on PlayActivity in the same order as the Instagram one. It closes
 * the floating menu if it is open, then shares a downloaded video straight to WhatsApp, or calls
 * downloadVideo(1) to fetch it first. If WhatsApp is not installed, a short toast is shown.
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

public final class PlayWhatsAppListener implements View.OnClickListener {

    public final PlayActivity activity;

    public PlayWhatsAppListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        FloatingActionMenu menu = activity.floatingMenu;

        if (menu.opened) {
            menu.close(true);
        }

        if (activity.database.isDownloaded(String.valueOf(activity.videoId))) {
            PackageManager pm = activity.getPackageManager();
            boolean app_installed;
            try {
                // A NameNotFoundException from this lookup is what marks WhatsApp as absent.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                app_installed = false;
            }
            if (app_installed) {
                // adProgressDialog is shown before the share starts; DownloadRunnable is one place
                // that dismisses it.
                activity.adProgressDialog.show();
                // Same file the download writes, for example Downloads/Video Status/7VID.mp4 for
                // videoId 7.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // This flag gives WhatsApp read access to the FileProvider URI for this intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // setPackage sends the intent only to WhatsApp, so no chooser appears.
                intent.setPackage("com.whatsapp");
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Option 1 is the WhatsApp case in DownloadRunnable's switch.
            activity.downloadVideo(1);
        }
    }

}
