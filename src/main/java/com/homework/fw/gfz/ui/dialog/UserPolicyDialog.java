package com.homework.fw.gfz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.homework.fw.gfz.R;

/**
 * The policy notice of the first start. Agree goes on, disagree closes the app; Back does not
 * skip the choice.
 */
public class UserPolicyDialog extends AlertDialog {

    public UserPolicyDialog(Context context, OnAgreeListener listener) {
        super(context);
        setTitle(R.string.policy_title);
        setMessage(context.getString(R.string.policy_notice));
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.agree), (dialog, which) -> listener.agree());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.disagree), (dialog, which) -> ((Activity) context).finish());
    }

    public interface OnAgreeListener {
        void agree();
    }
}
