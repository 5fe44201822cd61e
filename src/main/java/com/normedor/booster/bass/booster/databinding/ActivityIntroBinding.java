/*
 * View binding for activity_intro: bind looks up four required children by id and wraps them
 * together with the root, and both inflate overloads end in bind. A missing child aborts with a
 * NullPointerException naming the first id not found, and a root that is not a ConstraintLayout
 * fails the cast. The fields are final, so a binding always holds the views found when it was
 * made.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.normedor.booster.bass.booster.R;

/**
 * Typed references into activity_intro.
 */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final LinearLayout lnNative;
    @NonNull
    public final ViewPager2 vpContainer;
    private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext, @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout lnNative, @NonNull ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.dotsIndicator = dotsIndicator;
        this.lnNative = lnNative;
        this.vpContainer = vpContainer;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand makes the inflated root, not the parent,
        // the view passed to bind; inflate(inflater) therefore returns a detached root.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path with id still
        // holding the id that was not found; reaching the return means all four views exist.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.ln_native;
            LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
            if (lnNative == null) {
                break missingId;
            }

            id = R.id.vpContainer;
            ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, dotsIndicator, lnNative, vpContainer);
        }
        // getResourceName gives the full package, type and entry name, so the message points at
        // the exact missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
