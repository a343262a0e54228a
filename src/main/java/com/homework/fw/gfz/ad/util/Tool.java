/*
 * Static helpers that read the app's version name and today's date from the device clock.
 */
package com.homework.fw.gfz.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;

public class Tool {

    /**
     * The version name from the manifest, as the settings page shows it.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty version name instead of an exception.
            return "";
        }
    }

    /**
     * Each getter takes its own Calendar, so year, month and day read just around midnight can
     * belong to different days.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January is 0 + 1 = 1 and December is 11 + 1 = 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
