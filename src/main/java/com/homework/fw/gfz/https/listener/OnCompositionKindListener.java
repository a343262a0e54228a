/*
 * Receives the outcome of a kind request on the main thread, once per request.
 */
package com.homework.fw.gfz.https.listener;

import com.homework.fw.gfz.entity.CompositionKind;

public interface OnCompositionKindListener {
    void onCompositionKindSuccess(CompositionKind data);

    void onCompositionKindFail(int code, String msg);
}
