/*
 * View binding for activity_language: bind looks up the back arrow, native-ad container, language
 * list and done button by id and wraps them with the root. Both inflate overloads end in bind, so
 * a layout that lacks one of these ids fails as soon as it is inflated, with a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout or the
 * final cast fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

/**
 * Typed references into activity_language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final LinearLayout lnNative;
    @NonNull
    public final RecyclerView rcvLanguage;
    @NonNull
    public final TextView txtDone;
    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow, @NonNull LinearLayout lnNative, @NonNull RecyclerView rcvLanguage, @NonNull TextView txtDone) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.lnNative = lnNative;
        this.rcvLanguage = rcvLanguage;
        this.txtDone = txtDone;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and then added by hand, so the root handed to bind is the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // Each lookup sets id before searching, so at a break id names the child not found; for
        // example, if rcv_language is absent, back_arrow and ln_native were found and the message
        // names rcv_language.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.ln_native;
            LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
            if (lnNative == null) {
                break missingId;
            }

            id = R.id.rcv_language;
            RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rcvLanguage == null) {
                break missingId;
            }

            id = R.id.txtDone;
            TextView txtDone = ViewBindings.findChildViewById(rootView, id);
            if (txtDone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, backArrow, lnNative, rcvLanguage, txtDone);
        }
        // The resource name, not the raw number, goes into the message so the missing view can be
        // found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
