package com.by.zhangying.adhelper.https.listener;

/**
 * Stand-in: the answer of the Tencent ad switch request.
 */
public interface OnTencentOFFListener {
    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String msg);
}
