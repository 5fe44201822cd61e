/*
 * Declares the data-binding holder for the dialog_applied_successfuly layout: five view fields,
 * with the root ConstraintLayout itself exposed as mainDialog. The static inflate and bind methods
 * build instances through ViewDataBinding, which creates the concrete subclass and returns it as
 * this type. Each overload without a component argument forwards with DataBindingUtil's default
 * component.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

public abstract class DialogAppliedSuccessfulyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final LinearLayout lnMain;
    @NonNull
    public final ConstraintLayout mainDialog;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvCancel;

    /**
     * Only a concrete subclass calls this, passing views already found in the inflated hierarchy.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected DialogAppliedSuccessfulyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgMain, LinearLayout lnMain,
            ConstraintLayout mainDialog, TextView tvApply, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMain = imgMain;
        this.lnMain = lnMain;
        this.mainDialog = mainDialog;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogAppliedSuccessfulyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the entry point for inflating into a container; it forwards DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAppliedSuccessfulyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAppliedSuccessfulyBinding>inflateInternal(inflater, R.layout.dialog_applied_successfuly, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppliedSuccessfulyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAppliedSuccessfulyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attachment mean the root gets no layout params from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<DialogAppliedSuccessfulyBinding>inflateInternal(inflater, R.layout.dialog_applied_successfuly, null, false, component);
    }

    @NonNull
    public static DialogAppliedSuccessfulyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAppliedSuccessfulyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding already stored on the view or creates one for this layout id. The cast
        // holds only for a view inflated from dialog_applied_successfuly.
        return (DialogAppliedSuccessfulyBinding)bind(component, view, R.layout.dialog_applied_successfuly);
    }
}
