/*
 * Receives the outcome of a detail request on the main thread, once per request.
 */
package com.homework.fw.gfz.https.listener;

import com.homework.fw.gfz.entity.CompositionDetail;

public interface OnCompositionDetailListener {
    void onCompositionDetailSuccess(CompositionDetail detail);

    void onCompositionDetailFail(int errorCode, String msg);
}
