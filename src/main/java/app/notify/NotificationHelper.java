/*
 * Builds and posts app notifications from a title, a message, a timestamp string, a target intent
 * and an optional image URL. When the image downloads, showNotification posts a big-picture
 * notification under id 101. An empty URL or a failed download falls back to
 * showCustomNotification, which posts an inbox-style notification under id 100. Both paths take
 * the time from parseDateToMillis and the sound from the raw notification resource.
 */
package app.notify;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import com.i.love.india.lovevideostatus.R;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationHelper {

    public Context context;

    /**
     * Fixed ids mean each new notification replaces the previous one of the same kind instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID = 100;
    private static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String message, String timestamp, Intent intent, String imageUrl) {

        // An empty or null message posts nothing.
        if (TextUtils.isEmpty(message))
            return;

        // The caller's intent is changed in place. CLEAR_TOP together with SINGLE_TOP reuses an
        // existing instance of the target activity at the top of the stack instead of starting a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent, so
        // only the newest target stays valid.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Bitmap bitmap = null;

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, null);

        final Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");

        if (!TextUtils.isEmpty(imageUrl)) {

            // The URL must be longer than 4 characters and match Patterns.WEB_URL. A non-empty URL
            // that fails this check posts no notification at all.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                // The image is fetched synchronously on the calling thread, so this must not run
                // on the main thread, where Android rejects network access.
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(imageUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                } catch (IOException e) {
                    // A failed download leaves bitmap null, which sends the flow to the
                    // inbox-style fallback below.
                    e.printStackTrace();
                } finally {
                    if (connection != null)
                        connection.disconnect();
                }

                if (bitmap != null) {
                    // Big picture style notification
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    style.setBigContentTitle(title);
                    style.setSummaryText(Html.fromHtml(message).toString());
                    style.bigPicture(bitmap);
                    Notification notification;
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                    mBuilder.setTicker(title);
                    // The 0 set here is overwritten by the parsed timestamp a few lines below.
                    mBuilder.setWhen(0);
                    mBuilder.setAutoCancel(true);
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentIntent(resultPendingIntent);
                    mBuilder.setSound(sound);
                    mBuilder.setStyle(style);

                    // An unparsable timestamp gives 0, so the notification's time becomes 0.
                    long timeInMillisecond = parseDateToMillis(timestamp);
                    mBuilder.setWhen(timeInMillisecond);
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                    mBuilder.setContentText(message);
                    notification = mBuilder.build();
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(NOTIFICATION_ID_BIG_IMAGE, notification);
                } else {
                    // Unlike the no-image branch below, this path does not call
                    // playNotificationSound.
                    showCustomNotification(mBuilder, R.mipmap.ic_launcher, title, message, timestamp, resultPendingIntent, sound);
                }
            }
        } else {
            showCustomNotification(mBuilder, R.mipmap.ic_launcher, title, message, timestamp, resultPendingIntent, sound);
            // Plays the same raw sound directly, on top of the sound already set on the builder.
            playNotificationSound();
        }

    }

    /**
     * Posts a single-line inbox-style notification under id 100. icon becomes the large icon and
     * the first small icon, then ic_launcher_foreground replaces the small icon.
     */
    public final void showCustomNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message,
                                             String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        if (message != null) {
            inboxStyle.addLine(message);
        }


        Notification notification;
        mBuilder.setSmallIcon(icon);
        mBuilder.setTicker(title);
        mBuilder.setWhen(0);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentTitle(title);
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setSound(alarmSound);
        mBuilder.setStyle(inboxStyle);
        long timeInMilliseconds = parseDateToMillis(timeStamp);
        mBuilder.setWhen(timeInMilliseconds);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
        mBuilder.setContentText(message);

        notification = mBuilder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Parses text in the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and returns
     * epoch milliseconds, or 0 when the text does not match.
     */
    public static long parseDateToMillis(String dateString) {

        long timeInMillis = 0;
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            Date date = inputFormat.parse(dateString);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * Returns false only when this package is found in the foreground. On API 21 and up it scans
     * running processes for foreground importance; on older versions it checks the top activity of
     * the most recent task.
     */
    public static boolean isAppInBackground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean inBackground = true;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {

            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : runningAppProcessInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            inBackground = false;
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(1);
            ComponentName componentInfo = taskInfoList.get(0).topActivity;

            String packageName = context.getPackageName();
            if (componentInfo.getPackageName().equals(packageName)) {
                inBackground = false;
            }
        }

        return inBackground;
    }

    /**
     * Plays the bundled notification sound once, and any exception is only logged.
     */
    public void playNotificationSound() {
        try {
            Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
