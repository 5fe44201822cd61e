/*
 * Binds a layout whose only required child is relative_layout, under a ConstraintLayout root. Both
 * inflate overloads end in bind, which returns a binding when the child is found and otherwise
 * throws a NullPointerException naming the id.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

/**
 * Typed references into dialog_up_successfuly.
 */
public final class DialogUpSuccessfulyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout relativeLayout;
    private DialogUpSuccessfulyBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpSuccessfulyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpSuccessfulyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_up_successfuly, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpSuccessfulyBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // Only one lookup, but the same labeled-block pattern applies: id is set first so the
        // error can name it.
        missingId: {
            id = R.id.relative_layout;
            // A child with this id that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogUpSuccessfulyBinding((ConstraintLayout) rootView, relativeLayout);
        }
        // Builds the message from the id's package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
