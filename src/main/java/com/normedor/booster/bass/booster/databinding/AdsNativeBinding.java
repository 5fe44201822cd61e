/*
 * Holds typed references to the views of the ads_native layout, whose root must be a
 * ConstraintLayout with a LinearLayout child whose id is ln_native. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds the child and builds the holder, and getRoot
 * returns that same root.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class AdsNativeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout lnNative;

    private AdsNativeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lnNative) {
        this.rootView = rootView;
        this.lnNative = lnNative;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false and added by hand afterwards, so root is
        // the layout's own view and not the parent. If attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.ads_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsNativeBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block collects the lookups. A failed lookup breaks out with id still set to
        // that view's id, and the code after the block turns that id into the exception message.
        missingId: {
            id = R.id.ln_native;
            LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
            if (lnNative == null) {
                break missingId;
            }

            return new AdsNativeBinding((ConstraintLayout) rootView, lnNative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
