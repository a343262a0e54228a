/*
 * A two-button confirmation dialog whose confirm button runs a callback.
 */
package com.homework.fw.gfz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.homework.fw.gfz.R;

/**
 * Asks the given question; confirm calls the listener, cancel only closes. Either button dismisses.
 */
public class CommonDialog extends AlertDialog {

    public CommonDialog(Context context, Activity activity, String message, OnConfirmListener listener) {
        // The activity serves as the dialog's window context, while the separate context only
        // supplies the button labels.
        super(activity);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> listener.confirm());
        // The empty handler still closes the dialog, since an AlertDialog button dismisses it
        // after its handler runs.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> { });
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
