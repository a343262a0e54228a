package com.homework.fw.gfz;

import android.app.Application;

import com.homework.fw.gfz.ad.util.SharedPreUtils;

/**
 * Hands the application context to the utilities that need one.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
