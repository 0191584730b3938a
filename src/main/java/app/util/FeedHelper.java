package app.util;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.video.model.VideoItem;
import retrofit2.Response;

public class FeedHelper {

    /**
     * Shows the dialog and returns a main-thread handler whose posted tasks each dismiss the dialog
     * once they have run.
     */
    public static Handler handlerFor(final Dialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                dialog.dismiss();
            }
        };
    }

    /**
     * Each put…Extra puts one field of the video into the intent under the key and returns the
     * response's body, so that the next call can read the same list again.
     */
    public static Object putIdExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getVideoId());
        return response.body();
    }

    public static Object putPathExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getVideoPath());
        return response.body();
    }

    public static Object putImagePathExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getImagePath());
        return response.body();
    }

    public static Object putTitleExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getVideoTitle());
        return response.body();
    }

    public static Object putTagExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getVideoTag());
        return response.body();
    }

    public static Object putViewsExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getVideoView());
        return response.body();
    }

    public static Object putDownloadsExtra(VideoItem video, Intent intent, String key, Response response) {
        intent.putExtra(key, video.getVideoDownload());
        return response.body();
    }

    public static void putLikedExtra(VideoItem video, Intent intent, String key) {
        intent.putExtra(key, video.getVideoLiked());
    }
}
