/*
 * Holds one video from the server's JSON. Gson fills the private fields from the keys named in
 * each SerializedName, so the Java names need not match the JSON. Every field is a String with
 * only a getter, and a key missing from the reply leaves its field null.
 */
package app.video.model;

import com.google.gson.annotations.SerializedName;

/** One video of the server's lists. */
public class VideoItem {

    /**
     * The annotation value, not the field name, must match the reply key, so renaming the field
     * alone keeps parsing intact.
     */
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("video_path")
    private String videoPath;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_tag")
    private String videoTag;
    @SerializedName("video_view")
    private String videoView;
    @SerializedName("video_download")
    private String videoDownload;
    @SerializedName("video_liked")
    private String videoLiked;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoView() {
        return videoView;
    }

    public String getVideoDownload() {
        return videoDownload;
    }

    public String getVideoLiked() {
        return videoLiked;
    }
}
