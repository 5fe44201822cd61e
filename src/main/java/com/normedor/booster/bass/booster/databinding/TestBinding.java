/*
 * Wraps the test layout, whose root must be a ConstraintLayout, and looks up no children. inflate
 * builds the view, and bind only checks and casts the root.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.normedor.booster.bass.booster.R;

/**
 * Root-only binding for the test layout.
 */
public final class TestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    private TestBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that root is the layout's own view; it is then added to parent
        // only when asked.
        View root = inflater.inflate(R.layout.test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null from a Java caller is stopped here with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException.
        return new TestBinding((ConstraintLayout) rootView);
    }
}
