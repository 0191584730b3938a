/*
 * Keeps two SQLite tables of identical shape, one for liked videos and one for downloaded ones, in
 * one database file opened at schema version 1. Each public pair of methods delegates to three
 * private helpers: contains checks for an id, insert writes a row that replaces any row with the
 * same id, and read turns every row into a FavouriteVideo or subclass made by a supplier. The
 * database is opened on demand through the SQLiteOpenHelper getters, and onCreate runs only when
 * the file is first created.
 */
package app.video.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.function.Supplier;

import app.video.model.DownloadedVideo;
import app.video.model.FavouriteVideo;

/**
 * The liked and the downloaded videos, one table each, keyed by video id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String FAVOURITE = "favourite";
    private static final String DOWNLOAD = "download";

    public DatabaseHelper(Context context) {
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables get the same columns, so insert and read work unchanged on either name, and
        // the id primary key allows one row per video.
        for (String table : new String[]{FAVOURITE, DOWNLOAD}) {
            db.execSQL("CREATE TABLE " + table + " (id TEXT PRIMARY KEY, path TEXT, image_path TEXT, title TEXT,"
                    + " views TEXT, downloads TEXT, liked TEXT)");
        }
    }

    /**
     * onCreate does not run again on an existing file, so a change to the columns needs a higher
     * version number and migration code here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isLiked(String id) {
        return contains(FAVOURITE, id);
    }

    public void addLike(String id, String path, String imagePath, String views, String downloads, String liked, String title) {
        insert(FAVOURITE, id, path, imagePath, views, downloads, liked, title);
    }

    public void removeLike(String id) {
        // Deleting an id that is not stored removes nothing and raises no error.
        getWritableDatabase().delete(FAVOURITE, "id = ?", new String[]{id});
    }

    public ArrayList<FavouriteVideo> getFavourites() {
        ArrayList<FavouriteVideo> videos = new ArrayList<>();
        read(FAVOURITE, videos, FavouriteVideo::new);
        return videos;
    }

    public boolean isDownloaded(String id) {
        return contains(DOWNLOAD, id);
    }

    public void addDownload(String id, String path, String imagePath, String views, String downloads, String liked, String title) {
        insert(DOWNLOAD, id, path, imagePath, views, downloads, liked, title);
    }

    public ArrayList<DownloadedVideo> getDownloads() {
        ArrayList<DownloadedVideo> videos = new ArrayList<>();
        read(DOWNLOAD, videos, DownloadedVideo::new);
        return videos;
    }

    private boolean contains(String table, String id) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"id"}, "id = ?", new String[]{id}, null, null, null)) {
            // moveToFirst is true only when the query matched a row; try-with-resources closes the
            // cursor either way.
            return cursor.moveToFirst();
        }
    }

    private void insert(String table, String id, String path, String imagePath, String views, String downloads, String liked, String title) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("path", path);
        values.put("image_path", imagePath);
        values.put("title", title);
        values.put("views", views);
        values.put("downloads", downloads);
        values.put("liked", liked);
        // With CONFLICT_REPLACE, adding an id again replaces the old row instead of failing.
        // SQLite does this by deleting the row and inserting a new one, so the video moves to the
        // end of the rowid order that read uses.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The bound lets DownloadedVideo share this field filling, and row supplies a fresh object for
     * each row.
     */
    private <T extends FavouriteVideo> void read(String table, ArrayList<T> videos, Supplier<T> row) {
        // A null column list selects every column, and ordering by rowid returns rows in insertion
        // order: ids added as "5" then "3" come back as 5, 3.
        try (Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                T video = row.get();
                // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, and
                // a NULL value in a present column reads as null.
                video.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                video.path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                video.imagePath = cursor.getString(cursor.getColumnIndexOrThrow("image_path"));
                video.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                video.views = cursor.getString(cursor.getColumnIndexOrThrow("views"));
                video.downloads = cursor.getString(cursor.getColumnIndexOrThrow("downloads"));
                video.liked = cursor.getString(cursor.getColumnIndexOrThrow("liked"));
                videos.add(video);
            }
        }
    }
}
