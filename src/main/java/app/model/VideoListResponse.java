package app.model;

import app.video.model.VideoResponse;

/** The server's search results. */
public class VideoListResponse extends VideoResponse {
}
