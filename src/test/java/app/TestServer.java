package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.i.love.india.lovevideostatus.activity.PlayActivity;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.network.ApiClient;

/**
 * Starts the API stand-in at the api.base.url setting once, waits for the app's answers, and lays
 * out lists so that their rows can be tapped.
 */
public final class TestServer {

    public static final String URL = System.getProperty("api.base.url");
    public static ApiServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            try {
                server = new ApiServer(new File("stubs/server/data"), ApiServer.port(System.getProperty("api.base.url"))).start();
            } catch (BindException alreadyServing) {
                // another sandbox of this run serves it already
            }
        }
    }

    /** Points the app's API client at another address; URL points it back. */
    public static void pointAt(String url) {
        System.setProperty("api.base.url", url);
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", null);
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Asserts that the intent opens the player with a served video's fields; media n is vn.mp4 and tn.png. */
    public static void assertOpensPlayer(Intent play, String id, String title, String tag, String views, String downloads, String likes, int media) {
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(id, play.getStringExtra("VideoID"));
        assertEquals(title, play.getStringExtra("VideoTitle"));
        assertEquals(tag, play.getStringExtra("VideoTag"));
        assertEquals(views, play.getStringExtra("VideoView"));
        assertEquals(downloads, play.getStringExtra("VideoDownload"));
        assertEquals(likes, play.getStringExtra("Videoliked"));
        assertTrue(play.getStringExtra("VideoPath").endsWith("/media/v" + media + ".mp4"));
        assertTrue(play.getStringExtra("ImagePath").endsWith("/media/t" + media + ".png"));
    }

    /** Measures and lays out a view at a phone's width, tall enough for every row of a list. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
