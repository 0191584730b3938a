/*
 * Robolectric tests of PlayActivity's share controls. Each test opens playback through
 * PlayerTest.play, triggers a share, and checks the ad progress dialog, the download dialog, the
 * saved file, the database row and the started intents or toasts. The main looper is advanced by
 * hand to fire the one-second delay, and download completion is awaited by polling
 * DatabaseHelper.isDownloaded.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.video.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DownloadShareTest {

    /** Presses a share button: the ad dialog shows, and a second later the download runs. */
    private static Dialog download(PlayActivity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        assertTrue(activity.adProgressDialog.isShowing());
        // The paused looper runs the delayed task only through idleFor, so the dialog must show
        // before it and be gone after exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(activity.adProgressDialog.isShowing());
        // The delayed task opens the download dialog, so the latest dialog is read only after
        // idling.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The download finishes off the main thread and counts as done once id "3" has a row in
        // the download table.
        TestServer.waitFor(() -> new DatabaseHelper(activity).isDownloaded("3"));
        return dialog;
    }

    /**
     * Registers a fake package with the shadow package manager, so a check for that installed app
     * finds it.
     */
    private static void install(PlayActivity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void downloadsThenSharesWithAnyApp() throws Exception {
        PlayActivity activity = PlayerTest.play("2");
        Dialog dialog = download(activity, R.id.download_share);
        // The saved file must match the stub server's file byte for byte, named from the id plus
        // VID.mp4 under Downloads/Video Status.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/media/v3.mp4").toPath()), Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/3VID.mp4").toPath()));
        assertEquals("100%", ((android.widget.TextView) dialog.findViewById(R.id.txt_percent)).getText().toString());
        View send = dialog.findViewById(R.id.send);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a content URI, not the file path.
        assertEquals("content://com.i.love.india.lovevideostatus/video_status/3VID.mp4", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertFalse(dialog.isShowing());
        assertEquals(1, new DatabaseHelper(activity).getDownloads().size());
    }

    @Test
    public void downloadForWhatsAppAsksToInstallIt() throws Exception {
        PlayActivity activity = PlayerTest.play("2");
        Dialog dialog = download(activity, R.id.whatsapp_share);
        dialog.findViewById(R.id.send).performClick();
        // With that app's package not installed, send shows this toast and closes the dialog.
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anUnknownOptionOnlyClosesTheDialog() throws Exception {
        PlayActivity activity = PlayerTest.play("2");
        // Calls downloadVideo directly with 2, bypassing the buttons and the ad dialog.
        activity.downloadVideo(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> new DatabaseHelper(activity).isDownloaded("3"));
        // Clears earlier started activities, so the null check below sees only what send starts.
        shadowOf(activity).clearNextStartedActivities();
        dialog.findViewById(R.id.send).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aDownloadedVideoGoesStraightToTheChosenApp() throws Exception {
        PlayActivity activity = PlayerTest.play("2");
        // A stored download row makes the buttons share at once without downloading. The first
        // button finds its app missing and toasts; after install, the second sends an intent with
        // the package and the content URI.
        new DatabaseHelper(activity).addDownload("3", activity.videoPath, activity.imagePath, "174", "20", "26", "Morning Love Song");
        activity.findViewById(R.id.instagram_share).performClick();
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        install(activity, "com.whatsapp");
        activity.findViewById(R.id.whatsapp_share).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(Uri.parse("content://com.i.love.india.lovevideostatus/video_status/3VID.mp4"), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        // fabshare opens the general chooser rather than a specific app.
        activity.findViewById(R.id.fabshare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
