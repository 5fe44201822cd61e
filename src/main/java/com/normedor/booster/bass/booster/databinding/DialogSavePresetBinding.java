/*
 * Binds the save-preset dialog layout: one EditText and two TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves edt_save_preset, tv_cancel and
 * tv_save_dialog in that order. It throws a NullPointerException naming the first one it cannot
 * find, so a returned binding never has a null field.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

/**
 * Typed references into dialog_save_preset.
 */
public final class DialogSavePresetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText edtSavePreset;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSaveDialog;
    /**
     * Both TextViews share a type, so this argument order must match the call at the end of bind.
     */
    private DialogSavePresetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSavePreset, @NonNull TextView tvCancel, @NonNull TextView tvSaveDialog) {
        this.rootView = rootView;
        this.edtSavePreset = edtSavePreset;
        this.tvCancel = tvCancel;
        this.tvSaveDialog = tvSaveDialog;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSavePresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSavePresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the parent only supplies layout params, and attaching is done
        // below.
        View root = inflater.inflate(R.layout.dialog_save_preset, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavePresetBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // A break leaves id naming the missing view; if tv_cancel were absent, the EditText lookup
        // would succeed and the message would name tv_cancel.
        missingId: {
            id = R.id.edt_save_preset;
            EditText edtSavePreset = ViewBindings.findChildViewById(rootView, id);
            if (edtSavePreset == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save_dialog;
            TextView tvSaveDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDialog == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogSavePresetBinding((ConstraintLayout) rootView, edtSavePreset, tvCancel, tvSaveDialog);
        }
        // getResourceName turns the id into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
