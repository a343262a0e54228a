/*
 * Writes an info-level message to the Android log under the given tag.
 */
package com.homework.fw.gfz.ad.util;

import android.util.Log;

public class Logger {

    public static void outPut(String tag, String msg) {
        Log.i(tag, msg);
    }
}
