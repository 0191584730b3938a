/*
 * Turns incoming Firebase Cloud Messaging messages into three things: a local "pushNotification"
 * broadcast, a bundled sound, and a system notification that opens SplashActivity.
 * onMessageReceived handles the notification part, acting on it only while the app is in the
 * background. It then parses any data part as JSON and hands it to handlePushPayload.
 * handlePushPayload reads the fields of a nested "data" object. If the app is in the foreground at
 * that moment it only posts the notification; if it is in the background it broadcasts, plays the
 * sound and then posts it. Each notification goes through a fresh NotificationHelper stored in the
 * shared notificationHelper field, and new tokens are ignored.
 */
package com.i.love.india.lovevideostatus.Service;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.i.love.india.lovevideostatus.activity.SplashActivity;

import app.notify.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag for this service; handlePushPayload logs its parsed fields under separate fixed tags
     * instead.
     */
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Replaced by a new NotificationHelper for every notification posted, so it only ever holds
     * the most recent one.
     */
    public NotificationHelper notificationHelper;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // When getNotification() is null this block is skipped and only the data payload below is handled.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());

            String message = remoteMessage.getNotification().getBody();

            // In the foreground the notification part gets no broadcast and no sound here; system
            // notifications are posted only from handlePushPayload.
            if (NotificationHelper.isAppInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                Context applicationContext = getApplicationContext();
                try {
                    // getRingtone returns null when it cannot build a ringtone, and the exception
                    // that play() then throws is caught here, so a missing sound never stops the
                    // data payload below from being handled.
                    RingtoneManager.getRingtone(applicationContext,
                            Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification"))
                            .play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Messages with an empty data map end here, after the notification part.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                // The data map's toString text is parsed back into a JSONObject; if parsing or
                // handling throws, the payload is only logged and dropped.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handlePushPayload(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }


    @Override
    public void onNewToken(String s) {
    }


    /**
     * Title, message, is_background, image, timestamp and payload are all required inside "data".
     * Every read happens before anything is posted, so one missing or mistyped field throws
     * JSONException and the message produces no notification, broadcast or sound.
     */
    public final void handlePushPayload(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            JSONObject data = json.getJSONObject("data");
            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject jPayload = data.getJSONObject("payload");


            Log.e("tagee", "title: " + title);
            Log.e("tagee-", "message: " + message);
            Log.e("tagee--", "isBackground: " + isBackground);
            Log.e("tagee---", "payload: " + jPayload.toString());
            Log.e("tagee----", "imageUrl: " + imageUrl);
            Log.e("tagee-----", "timestamp: " + timestamp);

            // In the foreground only the system notification is built; in the background it is
            // built after the broadcast and sound below.
            if (!NotificationHelper.isAppInBackground(getApplicationContext())) {
                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                resultIntent.putExtra("message", message);

                // An empty image string posts the notification with null for the image; any other
                // value is passed on as the image URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    // NEW_TASK together with CLEAR_TASK makes SplashActivity start in a fresh
                    // task, clearing any activities already in the app's task.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationHelper.showNotification(title, message, timestamp, resultIntent, null);
                } else {
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationHelper.showNotification(title, message, timestamp, resultIntent, imageUrl);
                }
            } else {
                // Same broadcast and sound as in onMessageReceived. A background message with
                // both a notification part and data therefore broadcasts and plays twice.
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                Context applicationContext = getApplicationContext();
                try {
                    RingtoneManager.getRingtone(applicationContext,
                            Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification"))
                            .play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notificationHelper = new NotificationHelper(getApplicationContext());
                // Unlike the foreground branch, this intent carries no launch flags, and imageUrl
                // is passed as is even when it is empty.
                notificationHelper.showNotification(title, message, timestamp, new Intent(getApplicationContext(), SplashActivity.class).putExtra("message", message), imageUrl);

            }

        } catch (JSONException e) {
            // Reached when any field read above is missing or mistyped; no notification, broadcast
            // or sound has happened yet at that point.
            Log.e("Exception", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("Exception-", "Exception: " + e.getMessage());
        }
    }
}
