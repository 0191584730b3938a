package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.CatActivity;
import com.i.love.india.lovevideostatus.activity.HomeActivity;
import com.i.love.india.lovevideostatus.activity.MainActivity;
import com.i.love.india.lovevideostatus.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task due by then,
     * so posted delays fire with no real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashOpensHomeAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Love Video Status", ((TextView) splash.findViewById(R.id.txt_action_title)).getText().toString());
        // Idling 3400 ms starts nothing, and 200 ms more starts home, so the two idles bound the
        // splash delay between 3400 and 3600 ms.
        idle(3400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeRowsOpenStorePagesAndStartOpensLanguages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lout_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.i.love.india.lovevideostatus",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.lout_more).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/search"));

        home.findViewById(R.id.lout_start).performClick();
        // Start shows a loading dialog first and opens the language screen only after a delay;
        // idle(1000) covers that delay, after which home is finishing.
        assertTrue(home.adLoadingDialog.isShowing());
        idle(1000);
        assertEquals(CatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppWhereNoBrowserTakesTheListing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.i.love.india.lovevideostatus"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.app";
        storeApp.activityInfo.name = "store.app.Details";
        // Only the market link is made resolvable, and checkActivities makes startActivity throw
        // for any intent that nothing resolves, so the started intent must carry the market link.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.lout_rate).performClick();
        assertEquals(store.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void startOfflineOnlyToasts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clearing the active network makes the connectivity check fail, so start is expected to
        // show a toast, open nothing and leave home running.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.lout_start).performClick();
        idle(1000);
        assertEquals("Please Connect Your Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(!home.isFinishing());
    }

    @Test
    public void eachLanguageRowRecordsItsOptionAndOpensMain() {
        // Row order matters: the row at index n is expected to store n as a string in
        // AppConfig.selectedOption, so trending gives 0 and punjabi gives 9.
        int[] rows = {R.id.lout_trending, R.id.lout_hindi, R.id.lout_english, R.id.lout_gujarati, R.id.lout_marathi,
                R.id.lout_telugu, R.id.lout_maliyalam, R.id.lout_kannada, R.id.lout_bhojpuri, R.id.lout_punjabi};
        CatActivity languages = Robolectric.buildActivity(CatActivity.class).setup().get();
        for (int option = 0; option < rows.length; option++) {
            languages.findViewById(rows[option]).performClick();
            assertEquals(String.valueOf(option), AppConfig.selectedOption);
            // Each row opens main only after a delay, so the clock is advanced before the started
            // intent is read; reading it takes it off the queue, which keeps the next row's check
            // clean.
            idle(1000);
            Intent main = shadowOf(languages).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        }
    }
}
