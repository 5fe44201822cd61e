/*
 * Binds the dialog_allow layout to a holder with four view fields under a ConstraintLayout root: a
 * CheckBox, an ImageView, a RelativeLayout and a TextView. Both inflate overloads end in bind,
 * which looks up every view by id and returns the holder only when all four are found.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class DialogAllowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final RelativeLayout rlAllow;

    @NonNull
    public final TextView tvAllow;

    private DialogAllowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView imgTop, @NonNull RelativeLayout rlAllow, @NonNull TextView tvAllow) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imgTop = imgTop;
        this.rlAllow = rlAllow;
        this.tvAllow = tvAllow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The view is attached separately when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_allow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllowBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order. The first missing view breaks out with id naming it, so
        // the error reports only that view even when later ones are missing too.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.rl_allow;
            RelativeLayout rlAllow = ViewBindings.findChildViewById(rootView, id);
            if (rlAllow == null) {
                break missingId;
            }

            id = R.id.tv_allow;
            TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow == null) {
                break missingId;
            }

            // The cast assumes the given view is the layout's ConstraintLayout root. Any other
            // root type throws ClassCastException here.
            return new DialogAllowBinding((ConstraintLayout) rootView, checkBox, imgTop, rlAllow,
                    tvAllow);
        }
        // getResourceName turns the failing id into its full resource name, and the exception
        // carries that name so the missing view can be traced in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
