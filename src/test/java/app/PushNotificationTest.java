/*
 * Feeds messages straight to the messaging service and checks what it posts and broadcasts.
 * foreground fakes whether the app's process is in front, and receive wraps a bundle in a
 * RemoteMessage and then runs the main looper so that posted work finishes. receiveData builds the
 * JSON data payload that the service reads. Notifications are looked up by id, where the tests
 * expect 100 for a text notification and 101 for one with a picture, and every local broadcast on
 * pushNotification is collected in order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.i.love.india.lovevideostatus.Service.MyFirebaseMessagingService;
import com.i.love.india.lovevideostatus.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the receiver registered in deliver; tests compare the whole list so that an extra
     * or missing broadcast fails.
     */
    private final List<String> broadcasts = new ArrayList<>();
    private MyFirebaseMessagingService service;

    @Before
    public void deliver() throws Exception {
        TestServer.start();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Registered on the application's LocalBroadcastManager, the one the service is expected
        // to send through.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
    }

    /**
     * A single process entry for the app's package decides its standing: IMPORTANCE_FOREGROUND
     * counts as in front and IMPORTANCE_CACHED as not.
     */
    private void foreground(boolean inFront) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.importance = inFront ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        process.pkgList = new String[]{app.getPackageName()};
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private void receive(Bundle bundle) {
        // The sender is added to every message because the RemoteMessage is built from this
        // bundle.
        bundle.putString("from", "sender");
        service.onMessageReceived(new RemoteMessage(bundle));
        // Running the looper lets whatever the service posted to the main thread finish before the
        // asserts read broadcasts and notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void receiveData(String image, String timestamp, String message) {
        Bundle bundle = new Bundle();
        // A null timestamp leaves the key out entirely, which builds the missing-key case; an
        // empty image string means no picture.
        bundle.putString("data", "{\"title\":\"New status\",\"message\":\"" + message + "\",\"is_background\":false,\"image\":\"" + image
                + "\"" + (timestamp == null ? "" : ",\"timestamp\":\"" + timestamp + "\"") + ",\"payload\":{}}");
        receive(bundle);
    }

    private Notification posted(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void aNotificationInTheBackgroundIsBroadcast() {
        foreground(false);
        Bundle bundle = new Bundle();
        // These keys make RemoteMessage carry a notification with the body Fresh videos; in the
        // background only that body is expected to be broadcast, and nothing is posted.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Fresh videos");
        receive(bundle);
        assertEquals(Collections.singletonList("Fresh videos"), broadcasts);
        assertNull(posted(100));
    }

    @Test
    public void dataInTheForegroundPostsATextNotificationThatOpensTheSplash() throws Exception {
        foreground(true);
        receiveData("", "2026-01-02 03:04:05", "Hello");
        Notification notification = posted(100);
        assertEquals("New status", notification.extras.getString(Notification.EXTRA_TITLE));
        // The expected time is parsed with the same pattern in the default time zone, and when
        // must equal it; the second message shows that a timestamp which cannot be parsed gives
        // when 0.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-02 03:04:05").getTime(), notification.when);
        // getSavedIntent reads the intent held inside the PendingIntent, showing that a tap opens
        // the splash.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(broadcasts.isEmpty());

        receiveData("", "later", "Again");
        assertEquals(0, posted(100).when);
    }

    @Test
    public void dataWithAnImagePostsABigPictureOrFallsBackToText() {
        foreground(true);
        receiveData(System.getProperty("api.base.url") + "media/t1.png", "2026-01-02 03:04:05", "Picture");
        assertNotNull(posted(101));
        assertNull(posted(100));
        receiveData(System.getProperty("api.base.url") + "media/missing.png", "2026-01-02 03:04:05", "No picture");
        assertEquals("No picture", posted(100).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataInTheBackgroundIsBroadcastAndPosted() {
        foreground(false);
        receiveData("", "2026-01-02 03:04:05", "Quiet");
        assertEquals(Collections.singletonList("Quiet"), broadcasts);
        assertEquals("Quiet", posted(100).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aMissingKeyOrAnEmptyMessageShowsNothing() {
        foreground(true);
        // A missing timestamp and an empty message are each expected to stop the service before it
        // posts or broadcasts anything.
        receiveData("", null, "No time");
        receiveData("", "2026-01-02 03:04:05", "");
        assertNull(posted(100));
        assertTrue(broadcasts.isEmpty());
    }
}
