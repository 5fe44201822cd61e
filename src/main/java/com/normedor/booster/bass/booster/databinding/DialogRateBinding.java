/*
 * Gives typed access to the rating dialog layout: a LinearLayout, five ImageViews rate1s to rate5s
 * and four TextViews under a root ConstraintLayout. Both inflate overloads end in bind, which
 * resolves the ten ids in field order and constructs the binding only after all are found. The
 * first absent id aborts with a NullPointerException carrying its resource name. As a result,
 * dropping or renaming any of these ids in the layout fails when the dialog is inflated rather
 * than when the field is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

/**
 * Typed references into dialog_rate.
 */
public final class DialogRateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The exit dialog layout uses the same id for a RelativeLayout; lookups are scoped to this
     * root, so the two do not clash, but the types differ.
     */
    @NonNull
    public final LinearLayout layoutDialogRate;
    /**
     * rate1s to rate5s map to ids rate_1s to rate_5s in the same ascending order.
     */
    @NonNull
    public final ImageView rate1s;
    @NonNull
    public final ImageView rate2s;
    @NonNull
    public final ImageView rate3s;
    @NonNull
    public final ImageView rate4s;
    @NonNull
    public final ImageView rate5s;
    @NonNull
    public final TextView tvRateDialog;
    @NonNull
    public final TextView txtBtnRateUs;
    @NonNull
    public final TextView txtDetailRateDialog;
    @NonNull
    public final TextView txtTitleRateDialog;
    /**
     * Argument order must match the constructor call at the end of bind; swapping two ImageViews
     * or two TextViews would still compile.
     */
    private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutDialogRate, @NonNull ImageView rate1s, @NonNull ImageView rate2s, @NonNull ImageView rate3s, @NonNull ImageView rate4s, @NonNull ImageView rate5s, @NonNull TextView tvRateDialog, @NonNull TextView txtBtnRateUs, @NonNull TextView txtDetailRateDialog, @NonNull TextView txtTitleRateDialog) {
        this.rootView = rootView;
        this.layoutDialogRate = layoutDialogRate;
        this.rate1s = rate1s;
        this.rate2s = rate2s;
        this.rate3s = rate3s;
        this.rate4s = rate4s;
        this.rate5s = rate5s;
        this.tvRateDialog = tvRateDialog;
        this.txtBtnRateUs = txtBtnRateUs;
        this.txtDetailRateDialog = txtDetailRateDialog;
        this.txtTitleRateDialog = txtTitleRateDialog;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // Every lookup sets id before searching, so a break leaves id naming the view that was
        // missing. If tv_rate_dialog were absent, the six lookups before it would succeed and the
        // message would name tv_rate_dialog.
        missingId: {
            id = R.id.layoutDialogRate;
            LinearLayout layoutDialogRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogRate == null) {
                break missingId;
            }

            id = R.id.rate_1s;
            // The result type is inferred from the variable, so a view of another type under this
            // id throws ClassCastException here.
            ImageView rate1s = ViewBindings.findChildViewById(rootView, id);
            if (rate1s == null) {
                break missingId;
            }

            id = R.id.rate_2s;
            ImageView rate2s = ViewBindings.findChildViewById(rootView, id);
            if (rate2s == null) {
                break missingId;
            }

            id = R.id.rate_3s;
            ImageView rate3s = ViewBindings.findChildViewById(rootView, id);
            if (rate3s == null) {
                break missingId;
            }

            id = R.id.rate_4s;
            ImageView rate4s = ViewBindings.findChildViewById(rootView, id);
            if (rate4s == null) {
                break missingId;
            }

            id = R.id.rate_5s;
            ImageView rate5s = ViewBindings.findChildViewById(rootView, id);
            if (rate5s == null) {
                break missingId;
            }

            id = R.id.tv_rate_dialog;
            TextView tvRateDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDialog == null) {
                break missingId;
            }

            id = R.id.txtBtnRateUs;
            TextView txtBtnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (txtBtnRateUs == null) {
                break missingId;
            }

            id = R.id.txtDetailRateDialog;
            TextView txtDetailRateDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailRateDialog == null) {
                break missingId;
            }

            id = R.id.txtTitleRateDialog;
            TextView txtTitleRateDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleRateDialog == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new DialogRateBinding((ConstraintLayout) rootView, layoutDialogRate, rate1s, rate2s, rate3s, rate4s, rate5s, tvRateDialog, txtBtnRateUs, txtDetailRateDialog, txtTitleRateDialog);
        }
        // Converts the numeric id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
