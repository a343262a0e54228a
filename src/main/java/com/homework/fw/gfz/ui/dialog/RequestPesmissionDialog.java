/*
 * A permission notice dialog that reports agree or disagree to its listener and closes.
 */
package com.homework.fw.gfz.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.homework.fw.gfz.R;

/**
 * Says why the app asks for its permissions before they are requested.
 */
public class RequestPesmissionDialog extends AlertDialog {

    public RequestPesmissionDialog(Context context, OnDialogDismissListener listener) {
        super(context);
        setTitle(R.string.permission_title);
        setMessage(context.getString(R.string.permission_notice));
        // Back and taps outside do nothing, so the dialog closes only through one of its two
        // buttons, each of which calls the listener and then dismisses.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.agree), (dialog, which) -> listener.agree());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.disagree), (dialog, which) -> listener.disagree());
    }

    public interface OnDialogDismissListener {
        void agree();

        void disagree();
    }
}
