package app.video.model;

/** A liked video, as the database keeps it. */
public class FavouriteVideo {

    public String id;
    public String path;
    public String imagePath;
    public String title;
    public String views;
    public String downloads;
    public String liked;
}
