/*
 * Concrete binding for activity_edge_lighting, created by the mapper. The public constructor
 * collects the root and six id'd views into a seven-slot array, and the private one hands them to
 * the base fields. The dirty-flag methods schedule and clear a rebind. With no variables and no
 * observed fields, a rebind does nothing beyond clearing the flag.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normedor.booster.bass.booster.R;

/**
 * Binds activity_edge_lighting; the root is layout_1. No variables.
 */
public class ActivityEdgeLightingBindingImpl extends ActivityEdgeLightingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * View id to slot in the bindings array, filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set while a rebind is pending; 1 is the only bit used, and 0 means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityEdgeLightingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEdgeLightingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of ActivityEdgeLightingBinding.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (SwitchCompat) bindings[4], (TabLayout) bindings[5], (ViewPager2) bindings[6]);
        // Starts with every bit set; invalidateAll below narrows it to the single used bit and
        // schedules the rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tag was cleared on the line above because mapping already read it; setRootTag
        // links the root back to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now, so
        // hasPendingBindings stays true until then.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag is all a rebind does.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Example: R.id.tabs maps to slot 5, which the private constructor casts to TabLayout; the
        // root fills slot 0 and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.img_back_ground, 2);
        sViewsWithIds.put(R.id.ln_banner, 3);
        sViewsWithIds.put(R.id.sw_top, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.vpContainer, 6);
    }
}
