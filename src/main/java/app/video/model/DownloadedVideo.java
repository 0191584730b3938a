package app.video.model;

/** A downloaded video, as the database keeps it. */
public class DownloadedVideo extends FavouriteVideo {
}
