package app.player.media;

/** Something the player can play, in one or more qualities. */
public interface MediaSource {

    /** One quality of a source: its label and where it plays from. */
    interface Quality {
    }
}
