/*
 * Shows dialog_white in a title-less dialog stretched to the whole window. It is not cancelable,
 * so the back key does not close it and whoever shows it must dismiss it.
 */
package com.module.max_configs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.module.max_configs.R;

/**
 * Full-screen white cover shown while a full-screen ad opens.
 */
public class WhiteResumeDialog extends Dialog {
    public WhiteResumeDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_white);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
