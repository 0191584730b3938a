package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void textMessagePostsInboxNotification() {
        Application app = RuntimeEnvironment.getApplication();
        new NotificationHelper(app).showNotification("Hi", "New videos", "2026-01-02 03:04:05", new Intent(), null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(100));
        assertEquals("Hi", shadowOf(manager).getNotification(100).extras.getString("android.title"));
    }
}
