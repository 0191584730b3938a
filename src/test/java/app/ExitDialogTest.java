package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.CatActivity;
import com.i.love.india.lovevideostatus.activity.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Rows exist only after measure and layout, so getChildAt would return null without the layOut
     * call.
     */
    private static RecyclerView grid(Dialog dialog) {
        RecyclerView grid = dialog.findViewById(R.id.AdsList);
        TestServer.layOut(grid);
        return grid;
    }

    @Test
    public void backShowsPartnerAppsThatOpenTheirStorePage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The grid's adapter is set only after the server answers on another thread, so the main
        // looper is pumped until it appears; laying out before that would find no rows.
        TestServer.waitFor(() -> dialog.<RecyclerView>findViewById(R.id.AdsList).getAdapter() != null);
        RecyclerView grid = grid(dialog);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Both the image inside a row and the row itself are tapped, since either is expected to
        // start that app's store page; each getNextStartedActivity call takes one started intent
        // off the queue.
        grid.getChildAt(1).findViewById(R.id.IMAGE_VIEW).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photoframes", shadowOf(home).getNextStartedActivity().getDataString());
        grid.getChildAt(2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ringtones", shadowOf(home).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.lout_rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.i.love.india.lovevideostatus", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineTheGridStaysEmptyAndExitEndsTheProcess() {
        CatActivity languages = Robolectric.buildActivity(CatActivity.class).setup().get();
        // With no active network the dialog is expected to skip its request, so a single idle is
        // enough to show that the adapter never gets set.
        shadowOf((ConnectivityManager) languages.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        languages.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(grid(dialog).getAdapter());

        // Robolectric runs inside the test JVM, so a real System.exit would end the whole run; a
        // manager whose checkExit throws turns the exit into a catchable exception that carries
        // the status.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // The empty checkPermission lets every other check pass, including putting back the
            // earlier manager in finally.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.lout_exit).performClick();
            fail("the process goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 1", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    /**
     * The sleep gives the network thread time to answer before the looper runs; a failed or
     * refused answer must leave the adapter null.
     */
    private static void assertGridStaysEmpty() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(grid(dialog).getAdapter());
    }

    @Test
    public void gridStaysEmptyWhenTheServerSaysNoOrAnswersAnError() throws Exception {
        // Serving a different token makes the server say no; finally restores the served value
        // that the other tests rely on.
        TestServer.server.data.addProperty("token", "another");
        try {
            assertGridStaysEmpty();
        } finally {
            TestServer.server.data.addProperty("token", "abcdef123456");
        }
        // A base URL under missing/ sends every request to unknown paths; pointAt also clears the
        // cached client so that the new address is used, and the second pointAt restores it.
        TestServer.pointAt(TestServer.URL + "missing/");
        try {
            assertGridStaysEmpty();
        } finally {
            TestServer.pointAt(TestServer.URL);
        }
    }
}
