package com.by.zhangying.adhelper.https.listener;

/**
 * Stand-in: the answer of the ad switch request.
 */
public interface OnOFFListener {
    void onOffSuccess(int code);

    void onOffFail(int code, String msg);
}
