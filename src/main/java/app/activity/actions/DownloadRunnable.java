/*
 * Runs one share-or-download action for PlayActivity, chosen by option. On Android M and later it
 * first asks for storage write permission. It then makes a "Love Video Status" folder on external
 * storage and builds a progress dialog whose views go to DownloadProgressListener. A video the
 * database marks as downloaded is shared from Downloads/Video Status through FileProvider.
 * Otherwise a native ad request is set up, the dialog is shown, and an okdownload task for
 * videoPath is enqueued. Both branches end by calling d on interstitialAd when it is non-null and
 * dismissing adProgressDialog.
 */
package app.activity.actions;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.PlayActivity;

import h.c.b.c.f.a.et2;
import h.c.b.c.f.a.fu2;
import h.c.b.c.f.a.hd;
import h.c.b.c.f.a.i5;
import h.c.b.c.f.a.iu2;
import h.c.b.c.f.a.j1;
import h.c.b.c.f.a.k1;
import h.c.b.c.f.a.ku2;
import h.c.b.c.f.a.lg;
import h.c.b.c.f.a.lt2;
import h.c.b.c.f.a.q;
import h.c.b.c.f.a.y1;
import h.c.b.c.f.a.z1;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

public final class DownloadRunnable implements Runnable {

    public final PlayActivity activity;
    /**
     * Passed unchanged to DownloadProgressListener. For a downloaded video, a value other than 1,
     * 3, 4 or 5 matches no case and nothing is shared.
     */
    public final int option;

    public DownloadRunnable(PlayActivity a, int i) {
        this.activity = a;
        this.option = i;
    }

    @Override
    public final void run() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions returns at once, so the rest of run goes on before the user
            // answers the prompt.
            ActivityCompat.requestPermissions(activity, new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            }, 1);
        }
        File file = new File(Environment.getExternalStorageDirectory(), "Love Video Status");
        // mkdirs returns false rather than throwing when it cannot create the folder; the exists
        // check retries once if it is still absent.
        file.mkdirs();
        if (!file.exists()) {
            file.mkdirs();
        }
        // The dialog is built on every run but shown only in the download branch;
        // setCancelable(false) keeps back presses and outside taps from closing it.
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);
        TextView percent = dialog.findViewById(R.id.txt_percent);
        TextView actionTitle = dialog.findViewById(R.id.txt_action_title);
        CardView bt_send = dialog.findViewById(R.id.send);
        // activity.frameContainer is replaced on each run with the ad container of this new
        // dialog.
        activity.frameContainer = dialog.findViewById(R.id.google_native_lay);
        ProgressBar progBar = dialog.findViewById(R.id.progressbarr);
        // The branch is chosen by the database record, not by checking that the file is on disk.
        if (activity.database.isDownloaded(activity.videoId)) {
            boolean app_installed;
            Intent intent;
            // 1: WhatsApp, 3: Instagram, 4: chooser, 5: chooser and completion toast
            switch (option) {
                case 3:
                    PackageManager instagramPm = activity.getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that is the only way app_installed becomes false.
                        instagramPm.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                        app_installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        app_installed = false;
                    }
                    if (app_installed) {
                        // Example: videoId 42 gives Downloads/Video Status/42VID.mp4, the same
                        // name the download task writes. getUriForFile uses the package name as
                        // the authority, so the manifest's provider must declare that authority or
                        // it throws IllegalArgumentException.
                        File instagramFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
                        Uri instagramUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), instagramFile);
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, instagramUri);

                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

                        // setPackage limits the intent to Instagram, so no chooser appears.
                        intent.setPackage("com.instagram.android");
                        activity.startActivity(intent);
                        // Breaking inside the if skips the missing-app toast below.
                        break;
                    }
                    Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    PackageManager whatsAppPm = activity.getPackageManager();
                    try {
                        whatsAppPm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        app_installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        app_installed = false;
                    }
                    if (app_installed) {
                        File whatsAppFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
                        Uri whatsAppUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), whatsAppFile);
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, whatsAppUri);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

                        intent.setPackage("com.whatsapp");
                        activity.startActivity(intent);
                        break;
                    }
                    Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    File chooserFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
                    Uri chooserUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), chooserFile);
                    Intent chooserIntent = new Intent(Intent.ACTION_SEND);
                    chooserIntent.setType("video/*");
                    chooserIntent.putExtra(Intent.EXTRA_STREAM, chooserUri);

                    chooserIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

                    activity.startActivity(Intent.createChooser(chooserIntent, "Share via"));
                    break;
                case 5:
                    File completeFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/".concat(String.valueOf(activity.videoId)).concat("VID.mp4"));
                    Uri completeUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), completeFile);
                    Intent completeIntent = new Intent(Intent.ACTION_SEND);
                    completeIntent.setType("video/*");
                    completeIntent.putExtra(Intent.EXTRA_STREAM, completeUri);

                    completeIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

                    activity.startActivity(Intent.createChooser(completeIntent, "Share via"));
                    // startActivity returns without waiting for the chooser, so the toast shows
                    // while the chooser is open.
                    Toast.makeText(activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Download branch: an ad request for the dialog is set up first, then the file
            // download.
            String string = activity.getString(R.string.google_native);
            h.c.b.b.l1.e.j(activity, "context cannot be null");
            iu2 clientFactory = ku2.g.b;
            hd ad = new hd();
            q loaderClient = (q) new fu2(clientFactory, activity, string, ad).d(activity, false);
            PlayNativeAdListener nativeAdListener = new PlayNativeAdListener(activity);

            // Each registration has its own try, so a RemoteException in one is logged and the
            // later steps still run.
            try {
                loaderClient.Z1(new lg(nativeAdListener));
            } catch (RemoteException e) {
                h.c.b.c.a.x.a.G2("Failed to add google native ad listener", e);
            }

            PlayAdListener adListener = new PlayAdListener(activity);

            try {
                loaderClient.p0(new et2(adListener));
            } catch (RemoteException e) {
                h.c.b.c.a.x.a.G2("Failed to set AdListener.", e);
            }

            h.c.b.c.a.v.d.a optionsBuilder = new h.c.b.c.a.v.d.a();
            h.c.b.c.a.v.d nativeOptions = new h.c.b.c.a.v.d(optionsBuilder);

            try {
                loaderClient.E2(new i5(nativeOptions));
            } catch (RemoteException e) {
                h.c.b.c.a.x.a.G2("Failed to specify native ad options", e);
            }

            h.c.b.c.a.e adLoader;
            // The catch still assigns adLoader, so the load call below always has one.
            try {
                adLoader = new h.c.b.c.a.e(activity, loaderClient.b(), lt2.a);
            } catch (RemoteException e) {
                h.c.b.c.a.x.a.t2("Failed to build AdLoader.", e);
                z1 fallbackClient = new z1();
                adLoader = new h.c.b.c.a.e(activity, new y1(fallbackClient), lt2.a);
            }
            j1 requestBuilder = new j1();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            k1 request = new k1(requestBuilder);
            try {
                // A load failure is only logged; the dialog and the download go ahead anyway.
                adLoader.c.d1(adLoader.a.a(adLoader.b, request), 3);
            } catch (RemoteException e) {
                h.c.b.c.a.x.a.t2("Failed to load ads.", e);
            }
            // The dialog is shown before the task is queued; DownloadProgressListener gets this
            // dialog and its progress bar, texts and send card.
            dialog.show();
            File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status");


            // The file name is videoId plus "VID.mp4" inside Downloads/Video Status, for example
            // 42VID.mp4, which is the path the share branch and the Play listeners read.
            DownloadTask downloadTask = new DownloadTask(activity.videoPath,    // Download URL
                    Uri.fromFile(downloadDir), // Target directory
                    0, 4096,
                    16384,
                    65536,
                    2000,
                    true,
                    16,
                    null,
                    activity.videoId + "VID.mp4",
                    false,
                    false,
                    null,
                    null,
                    null);

            // enqueue returns at once and the download runs in the background, so run reaches the
            // lines below before it finishes.
            downloadTask.enqueue(new DownloadProgressListener(activity, progBar, percent, actionTitle, bt_send, option, dialog));
        }
        // Runs after either branch; d is called only when interstitialAd is non-null.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
        }
        // adProgressDialog is dismissed on every run, whichever branch was taken.
        activity.adProgressDialog.dismiss();
    }

}
