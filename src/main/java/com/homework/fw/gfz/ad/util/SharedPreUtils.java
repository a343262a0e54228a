/*
 * Keeps one process-wide wrapper around a private preferences file and reads and writes boolean
 * flags through it.
 */
package com.homework.fw.gfz.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. App.onCreate calls init.
 */
public class SharedPreUtils {
    private static final String NAME = "homework";
    /**
     * Null until init has run, so getInstance called earlier returns null; each init call replaces
     * it.
     */
    private static SharedPreUtils instance;
    private final SharedPreferences sharedPreferences;

    private SharedPreUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept rather than the caller's, so the wrapper never holds an
        // Activity.
        instance = new SharedPreUtils(context.getApplicationContext());
    }

    public static SharedPreUtils getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getBoolean already sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
