package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.i.love.india.lovevideostatus.activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.player.media.VideoQuality;
import app.util.AppConfig;
import app.video.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** Opens the player as a list does; the host first makes the download library's provider. */
    static PlayActivity play(String option) throws Exception {
        TestServer.start();
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.i.love.india.lovevideostatus.com.liulishuo.okdownload");
        // On a device the public Download folder lies in external storage; the host puts them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // and gives each test its own storage, so the roots FileProvider keeps from an earlier test go.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The option decides how many related videos the server returns, so it is set before the
        // activity is built.
        AppConfig.selectedOption = option;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("VideoID", "3").putExtra("VideoPath", System.getProperty("api.base.url") + "media/v3.mp4")
                .putExtra("ImagePath", System.getProperty("api.base.url") + "media/t3.png").putExtra("VideoTitle", "Morning Love Song")
                .putExtra("VideoTag", "morning").putExtra("VideoView", "174").putExtra("VideoDownload", "20").putExtra("Videoliked", "26");
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    private static String text(PlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePassedVideoAndPlaysIt() throws Exception {
        PlayActivity activity = play("0");
        assertEquals("Morning Love Song", text(activity, R.id.txt_title));
        assertEquals("174", text(activity, R.id.txt_view));
        assertEquals("20", text(activity, R.id.txt_download));
        assertEquals("26", text(activity, R.id.txt_like));
        // START right after setup means playback begins without a tap, and STOP after back means
        // leaving the screen stops it.
        ShadowVideoView player = shadowOf(activity.videoView);
        assertTrue(player.getVideoURIString().endsWith("/media/v3.mp4"));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Qualities are expected highest first, 1080p ahead of 720p.
        assertEquals("1080p", ((VideoQuality) activity.videoView.source.qualities.get(0)).label.toString());
        assertEquals("720p", ((VideoQuality) activity.videoView.source.qualities.get(1)).label.toString());
        RecyclerView related = activity.findViewById(R.id.recyclerview_random);
        // Related videos load on another thread, so the test polls until all twelve served for
        // option 0 have arrived.
        TestServer.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 12);
        activity.onBackPressed();
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
    }

    @Test
    public void theHeartTogglesTheLike() throws Exception {
        PlayActivity activity = play("2");
        DatabaseHelper database = new DatabaseHelper(activity);
        // Two taps make a full cycle: the first stores video 3 as a favourite and sets the
        // selected heart, and the second removes it and sets the unselected one;
        // getCreatedFromResId shows which drawable was last set.
        activity.findViewById(R.id.lout_like).performClick();
        assertTrue(database.isLiked("3"));
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(activity.likeImage.getDrawable()).getCreatedFromResId());
        assertEquals("Morning Love Song", database.getFavourites().get(0).title);
        activity.findViewById(R.id.lout_like).performClick();
        assertFalse(database.isLiked("3"));
        assertTrue(database.getFavourites().isEmpty());
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(activity.likeImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRelatedChoiceReplacesEveryField() throws Exception {
        PlayActivity activity = play("1");
        // Liking video 12 beforehand checks that a related pick reads the like state of the new
        // video rather than the old one, so its heart must come up selected.
        new DatabaseHelper(activity).addLike("12", "p", "i", "1", "2", "3", "Sad Love Hindi");
        RecyclerView related = activity.findViewById(R.id.recyclerview_random);
        TestServer.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 3);
        TestServer.layOut(related);
        // Row 2 of option 1's three related videos is video 12; tapping it shows the progress
        // dialog, which must close within 1600 ms of clock time.
        related.getChildAt(2).performClick();
        assertTrue(activity.adProgressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(activity.adProgressDialog.isShowing());
        assertEquals("12", activity.videoId);
        // Video 12 also uses media 3, so these two lines only check the form of the new paths,
        // while the id, title and counts are what tell the two videos apart.
        assertTrue(activity.videoPath.endsWith("/media/v3.mp4"));
        assertTrue(activity.imagePath.endsWith("/media/t3.png"));
        assertEquals("Sad Love Hindi", text(activity, R.id.txt_title));
        assertEquals("507", text(activity, R.id.txt_view));
        assertEquals("65", text(activity, R.id.txt_download));
        assertEquals("53", text(activity, R.id.txt_like));
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(activity.likeImage.getDrawable()).getCreatedFromResId());
        // The player's source label takes the new title too, so replacing the text views alone
        // would not pass.
        assertEquals("Sad Love Hindi", activity.videoView.source.displayName);
    }

    @Test
    public void theShareMenuOpensAndClosesItsButtons() throws Exception {
        PlayActivity activity = play("2");
        View whatsapp = activity.findViewById(R.id.whatsapp_share);
        // The share buttons start hidden; one toggle click opens the menu and shows them, and a
        // second click hides them again, checked here on the download button.
        assertEquals(View.GONE, whatsapp.getVisibility());
        activity.floatingMenu.toggle.performClick();
        assertTrue(activity.floatingMenu.opened);
        assertEquals(View.VISIBLE, whatsapp.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabshare).getVisibility());
        activity.floatingMenu.toggle.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.download_share).getVisibility());
    }
}
