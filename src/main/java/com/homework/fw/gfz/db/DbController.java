/*
 * Stores collected compositions in a SQLite table keyed by cid, through one shared controller that
 * opens the database lazily. insertOrReapalce writes a row, isExist checks for a cid and searAll
 * reads every row back as Collection objects. The table is created on the first database open, and
 * every method goes through the same helper, so all calls share one connection.
 */
package com.homework.fw.gfz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.homework.fw.gfz.entity.db.Collection;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database of collected compositions, one row per composition id (cid).
 */
public class DbController {
    private static final String TABLE = "collection";
    private static DbController instance;
    private final Context context;
    private final SQLiteOpenHelper helper;

    private DbController(Context context) {
        this.context = context;
        // Version 1 is the only schema; onCreate runs only when the database file is first
        // created.
        helper = new SQLiteOpenHelper(context, "collection.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (cid INTEGER PRIMARY KEY, name TEXT, writer TEXT, date TEXT)");
            }

            // Nothing happens on a version change, because the helper is only ever opened at
            // version 1.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new controller, and with it a new helper, is made whenever the application context
        // differs from the stored one; otherwise callers share one instance.
        if (instance == null || instance.context != app) {
            instance = new DbController(app);
        }
        return instance;
    }

    /**
     * Inserts the collection, or replaces the row that has the same cid.
     */
    public void insertOrReapalce(Collection collection) {
        ContentValues values = new ContentValues();
        values.put("cid", collection.getCid());
        values.put("name", collection.getName());
        values.put("writer", collection.getWriter());
        values.put("date", collection.getDate());
        // CONFLICT_REPLACE deletes the existing row with this cid and inserts the new one, so all
        // four columns are overwritten, not merged.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean isExist(int cid) {
        // try-with-resources closes the cursor even when the query throws.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "cid = ?",
                new String[]{String.valueOf(cid)}, null, null, null)) {
            // True when at least one row matches; the cid is the primary key, so there is at most
            // one.
            return cursor.moveToFirst();
        }
    }

    public List<Collection> searAll() {
        List<Collection> list = new ArrayList<>();
        // No orderBy is given, so rows come back in whatever order SQLite returns them; an empty
        // table gives an empty list.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Collection collection = new Collection();
                collection.setCid(cursor.getInt(cursor.getColumnIndexOrThrow("cid")));
                collection.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                collection.setWriter(cursor.getString(cursor.getColumnIndexOrThrow("writer")));
                collection.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                list.add(collection);
            }
        }
        return list;
    }
}
