package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad helper SDK, which is an ad service and is not rebuilt here. It keeps what
 * init is given and shows no ads: the splash callback comes at once, the info and banner slots stay
 * empty.
 */
public class ADHelper {
    private static final String TAG = "ADHelper";
    private static final ADHelper INSTANCE = new ADHelper();

    public static void init(Context context, boolean jrttOn, boolean tencentOn, int showOrder, String ids) {
        Log.i(TAG, "init jrtt=" + jrttOn + " tencent=" + tencentOn + " order=" + showOrder + " ids=" + ids);
    }

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    public static ADHelper createPageFactory(Context context) {
        return INSTANCE;
    }

    /**
     * There is no splash ad to show, so the listener is called at once.
     */
    public void showCoopenAD(Activity activity, OnCoopenListener listener) {
        Log.i(TAG, "showCoopenAD " + activity.getClass().getSimpleName());
        listener.onClose();
    }

    public void showInfoAD(Activity activity, FrameLayout layout, int index) {
    }

    public void showBannerAD(Activity activity, FrameLayout layout) {
    }

    public interface OnCoopenListener {
        void onClose();
    }
}
