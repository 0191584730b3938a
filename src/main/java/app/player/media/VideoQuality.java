package app.player.media;

/** A quality of a video: its label and its url. */
public class VideoQuality implements MediaSource.Quality {

    public final CharSequence label;
    public final String url;

    public VideoQuality(CharSequence label, String url) {
        this.label = label;
        this.url = url;
    }
}
