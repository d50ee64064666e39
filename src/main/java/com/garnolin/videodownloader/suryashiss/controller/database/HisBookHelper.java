/*
 * SQLite store that keeps history and bookmark rows in two tables of the same shape. One cached
 * helper per application context returns them as URLItem lists and can empty the history. Rows are
 * read back in id order, which under AUTOINCREMENT is insertion order.
 */
package com.garnolin.videodownloader.suryashiss.controller.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garnolin.videodownloader.suryashiss.model.URLItem;

import java.util.ArrayList;

/**
 * The browsing history and the bookmarks, each a table of titles and urls.
 */
public class HisBookHelper extends SQLiteOpenHelper {
    public static final String TABLE_HISTORY = "history";
    public static final String TABLE_BOOKMARKS = "bookmarks";
    private static HisBookHelper instance;
    private final Context context;

    private HisBookHelper(Context context) {
        super(context, "hisbook.db", null, 1);
        this.context = context;
    }

    /**
     * One helper for the running application.
     */
    public static synchronized HisBookHelper getInstance(Context context) {
        // Keying on the application context keeps activity instances out of the cache, and a
        // different application context, such as a new test application, gets a new helper.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new HisBookHelper(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables share the same columns, and getItems depends on title and url existing under
        // exactly those names.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<URLItem> getHistory() {
        return getItems(TABLE_HISTORY);
    }

    public ArrayList<URLItem> getBookmarks() {
        return getItems(TABLE_BOOKMARKS);
    }

    public void deleteAllHistory() {
        // A null where clause removes every row, and only from the history table; bookmarks are
        // untouched.
        getWritableDatabase().delete(TABLE_HISTORY, null, null);
    }

    /**
     * The rows of a table in stored order.
     */
    private ArrayList<URLItem> getItems(String table) {
        ArrayList<URLItem> items = new ArrayList<>();
        // The projection order fixes the cursor indexes: 0 is title and 1 is url. Sorting on id
        // returns the oldest row first.
        Cursor cursor = getReadableDatabase().query(table, new String[]{"title", "url"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                items.add(new URLItem(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // The cursor is closed in finally so it is released even when reading a row throws.
            cursor.close();
        }
        return items;
    }
}
