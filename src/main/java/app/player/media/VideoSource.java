package app.player.media;

import java.util.List;

/** A video to play: its url, the name shown for it and its qualities. */
public class VideoSource implements MediaSource {

    public final String url;
    public String displayName;
    public List<MediaSource.Quality> qualities;

    public VideoSource(String url) {
        this.url = url;
    }
}
