package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.AppConfig;
import app.video.database.DatabaseHelper;
import app.video.playback.DownloadFragment;
import app.video.playback.FavouriteFragment;
import app.video.playback.HomeFragment;
import app.video.playback.TrendingFragment;

@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {

    /**
     * The option is a static field, so it is set before the activity is built; it also stays set
     * for any test that runs after this one.
     */
    private static MainActivity open(String option) throws Exception {
        TestServer.start();
        AppConfig.selectedOption = option;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Laying out at 1080 by 4000 gives the list a child view for each row, so a child index
     * matches the adapter position here.
     */
    private static void tap(RecyclerView list, int position) {
        TestServer.layOut(list);
        list.getChildAt(position).performClick();
    }

    /**
     * Returns -1 while no adapter is set, so a waitFor on a row count keeps polling until the feed
     * arrives.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeListsTheOptionAndEverySecondTapWaitsBehindTheDialog() throws Exception {
        MainActivity main = open("2");
        HomeFragment home = (HomeFragment) main.viewPagerAdapter.getItem(0);
        TestServer.waitFor(() -> count(home.recyclerView) == 2);

        tap(home.recyclerView, 1);
        TestServer.assertOpensPlayer(shadowOf(main).getNextStartedActivity(), "5", "English Love Quotes", "quotes", "248", "30", "32", 2);
        // The activity's preferences keep a counter under the null key, read with a default of 1;
        // the first tap leaves it at 2.
        assertEquals(2, main.getPreferences(0).getInt(null, 1));

        // The second tap shows the progress dialog and starts nothing until the looper has
        // advanced 1000 ms; then the player opens for video 3, the dialog is gone and the counter
        // reads 3.
        tap(home.recyclerView, 0);
        assertTrue(home.progressDialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("3", shadowOf(main).getNextStartedActivity().getStringExtra("VideoID"));
        assertTrue(!home.progressDialog.isShowing());
        assertEquals(3, main.getPreferences(0).getInt(null, 1));
    }

    @Test
    public void homeWithOptionZeroListsEveryVideo() throws Exception {
        HomeFragment home = (HomeFragment) open("0").viewPagerAdapter.getItem(0);
        TestServer.waitFor(() -> count(home.recyclerView) == 12);
    }

    @Test
    public void aRefusedFeedSaysNoDataFound() throws Exception {
        TestServer.start();
        // With a token that differs from the served one, the feed is refused and the app shows its
        // no-data toast.
        TestServer.server.data.addProperty("token", "another");
        try {
            open("3");
            TestServer.waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestServer.server.data.addProperty("token", "abcdef123456");
        }
    }

    @Test
    public void aFailedFeedHidesTheSpinnersAndAsksForAConnection() throws Exception {
        // Nothing listens on port 1 of the loopback address, so every request fails; pointAt also
        // drops the cached Retrofit so the new address is used.
        TestServer.pointAt("http://127.0.0.1:1/");
        try {
            for (String option : new String[]{"0", "3"}) {
                // Reset so that the toast checked in each round comes from that round's activity.
                ShadowToast.reset();
                MainActivity main = open(option);
                HomeFragment home = (HomeFragment) main.viewPagerAdapter.getItem(0);
                TrendingFragment trending = (TrendingFragment) main.viewPagerAdapter.getItem(1);
                TestServer.waitFor(() -> home.progressBar.getVisibility() == View.GONE && trending.progressBar.getVisibility() == View.GONE);
                assertEquals("Please Connect Your Connection", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            TestServer.pointAt(TestServer.URL);
        }
    }

    @Test
    public void trendingListsTheWholeFeedAndOpensThePlayer() throws Exception {
        MainActivity main = open("5");
        TrendingFragment trending = (TrendingFragment) main.viewPagerAdapter.getItem(1);
        // The option is 5, yet trending shows all 12 served videos.
        TestServer.waitFor(() -> count(trending.recyclerView) == 12);
        tap(trending.recyclerView, 3);
        assertEquals("Punjabi Jatt Love", shadowOf(main).getNextStartedActivity().getStringExtra("VideoTitle"));
    }

    @Test
    public void favouriteAndDownloadTabsOpenTheirSavedVideos() throws Exception {
        MainActivity main = open("0");
        DatabaseHelper database = new DatabaseHelper(main);
        // The extras asserted below show the order of the arguments: id, path, image path, views,
        // downloads, likes, title.
        database.addLike("4", "http://x/v.mp4", "http://x/t.png", "40", "4", "14", "Liked");
        database.addDownload("9", "http://x/w.mp4", "http://x/u.png", "90", "9", "19", "Saved");
        FavouriteFragment favourite = (FavouriteFragment) main.viewPagerAdapter.getItem(2);
        // Called directly so the list re-reads the rows added just above.
        favourite.setupRecyclerView();
        tap(favourite.recyclerView, 0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("4", play.getStringExtra("VideoID"));
        assertEquals("http://x/v.mp4", play.getStringExtra("VideoPath"));
        assertEquals("http://x/t.png", play.getStringExtra("ImagePath"));
        assertEquals("Liked", play.getStringExtra("VideoTitle"));
        assertEquals("40", play.getStringExtra("VideoView"));
        assertEquals("4", play.getStringExtra("VideoDownload"));
        assertEquals("14", play.getStringExtra("Videoliked"));

        DownloadFragment download = (DownloadFragment) main.viewPagerAdapter.getItem(3);
        download.setupRecyclerView();
        tap(download.recyclerView, 0);
        // Like the home tab's delayed tap, the download tab starts the player only after the
        // looper advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Saved", shadowOf(main).getNextStartedActivity().getStringExtra("VideoTitle"));
    }
}
