package app.video.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's list of videos; a status of 1 marks a usable reply. */
public class VideoResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }
}
