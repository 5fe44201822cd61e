/*
 * Declares the data-binding holder for the dialog_exit layout, keeping eight views: a background
 * ImageView, three RelativeLayouts and four TextViews. Callers create it only through the static
 * inflate or bind methods. Each of those without a component argument forwards to the deprecated
 * overload with DataBindingUtil's default component, which passes the layout id to
 * ViewDataBinding. The root is not a field here and is reached through getRoot.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

public abstract class DialogExitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backGroundExitApp;
    @NonNull
    public final RelativeLayout btnContinue;
    @NonNull
    public final RelativeLayout btnExit;
    @NonNull
    public final RelativeLayout layoutDialogRate;
    @NonNull
    public final TextView txtContinue;
    @NonNull
    public final TextView txtDetailExitDialog;
    @NonNull
    public final TextView txtExit;
    @NonNull
    public final TextView txtTitleExitDialog;

    /**
     * Fields are assigned in parameter order. A subclass must pass each view in the slot for its
     * field, because the three RelativeLayouts and four TextViews share types and a swap would
     * compile but file a view under the wrong name.
     */
    protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backGroundExitApp, RelativeLayout btnContinue, RelativeLayout btnExit,
            RelativeLayout layoutDialogRate, TextView txtContinue, TextView txtDetailExitDialog,
            TextView txtExit, TextView txtTitleExitDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backGroundExitApp = backGroundExitApp;
        this.btnContinue = btnContinue;
        this.btnExit = btnExit;
        this.layoutDialogRate = layoutDialogRate;
        this.txtContinue = txtContinue;
        this.txtDetailExitDialog = txtDetailExitDialog;
        this.txtExit = txtExit;
        this.txtTitleExitDialog = txtTitleExitDialog;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view carries no container layout params until it is
        // added elsewhere.
        return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from dialog_exit, since the binding found or
        // created is the one for this layout id.
        return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
    }
}
