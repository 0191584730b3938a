/*
 * Handles the buttons of a share dialog for a downloaded video, chosen by mode: 1 targets
 * WhatsApp, 3 targets Instagram, 4 and 5 open a system chooser, and 5 also shows a toast saying
 * the download is complete. Every share branch reads the same file, Video Status/<videoId>VID.mp4
 * under public Downloads, through a FileProvider URI whose authority is the package name. Any
 * other mode only closes the dialog, which is dismissed at the end of every click.
 */
package app.activity.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;


import java.io.File;

public final class ShareOptionListener implements View.OnClickListener {

    /**
     * Supplies the activity whose videoId names the file and whose context starts the share.
     */
    public final DownloadProgressListener owner;
    public final int mode;
    /**
     * Holds the share buttons and is closed after every click, whichever mode ran.
     */
    public final Dialog dialog;

    public ShareOptionListener(DownloadProgressListener owner, int mode, Dialog dialog) {
        this.owner = owner;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 1) {
            boolean installed;
            String installMessage = "Please Install WhtasApp";
            Activity activity = owner.activity;
            PackageManager pm = activity.getPackageManager();
            try {
                // Only existence matters: a missing package throws
                // NameNotFoundException.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            // When WhatsApp is absent, only a short toast is shown and no intent is started.
            if (!installed) {
                Context context = owner.activity.getApplicationContext();
                Toast.makeText(context, installMessage, Toast.LENGTH_SHORT).show();
            } else {
                // For videoId 42 this resolves to Downloads/Video Status/42VID.mp4.
                String path = "Video Status/" + owner.activity.videoId + "VID.mp4";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
                // getUriForFile needs a FileProvider declared with the package name as its
                // authority; without one it throws IllegalArgumentException, and this click does
                // not catch it.
                Uri uri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the receiving app open the content URI. Of the four share
                // branches, only this one adds it.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
                // setPackage sends the intent straight to WhatsApp and shows no chooser.
                shareIntent.setPackage("com.whatsapp");
                owner.activity.startActivity(shareIntent);
            }
        } else if (mode == 5) {
            String path = "Video Status/" + owner.activity.videoId + "VID.mp4";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
            Uri uri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            String shareText = "https://play.google.com/store/apps/details?id="
                    + owner.activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The toast appears as soon as the chooser starts, not after the share finishes.
            owner.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            Context context = owner.activity.getApplicationContext();
            Toast.makeText(context, "Download Complete", Toast.LENGTH_SHORT).show();
        } else if (mode != 4) {
            // Reached only for modes other than 1, 4 and 5. Mode 3 shares to Instagram, and any
            // other value falls through with nothing sent.
            if (mode == 3) {
                boolean installed;
                String installMessage = "Please Install Instagram";
                Activity activity = owner.activity;
                PackageManager pm = activity.getPackageManager();
                try {
                    // As with WhatsApp, only whether the lookup throws matters; the returned info
                    // is discarded.
                    pm.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    String path = "Video Status/" + owner.activity.videoId + "VID.mp4";
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
                    Uri uri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
                    // Targets Instagram directly, so no chooser appears.
                    shareIntent.setPackage("com.instagram.android");
                    owner.activity.startActivity(shareIntent);
                } else {
                    Context context = owner.activity.getApplicationContext();
                    Toast.makeText(context, installMessage, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Mode 4 makes the same chooser share as mode 5, but without the completion toast.
            String path = "Video Status/" + owner.activity.videoId + "VID.mp4";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
            Uri uri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            String shareText = "https://play.google.com/store/apps/details?id="
                    + owner.activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            owner.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
        // Runs after every branch, including the not-installed toasts and unmatched modes, so the
        // dialog always closes once clicked.
        dialog.dismiss();
    }
}
