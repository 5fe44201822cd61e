/*
 * Fills FragmentColorBinding's five views from a six-slot bindings array and keeps a one-bit dirty
 * flag. The ids map to slots 1 to 5, and slot 0 is the root ConstraintLayout, whose tag is cleared
 * after mapping. No variables are bound, so invalidateAll only sets the flag and asks for a
 * rebind, and executeBindings clears it.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

public class FragmentColorBindingImpl extends FragmentColorBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentColorBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the ids at 1 to 5.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, lnBottom is slot 4, from
        // R.id.ln_bottom mapping to 4, while lnTop is slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[1], (SwitchCompat) bindings[3], (SwitchCompat) bindings[5], (TextView) bindings[2]);
        // All bits are set until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records the binding on root before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields, so nothing ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and answers true for every variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // Updates no views; it only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Built once at class load, with no entry for slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ln_top, 1);
        sViewsWithIds.put(R.id.tv_pre, 2);
        sViewsWithIds.put(R.id.sw_overlay, 3);
        sViewsWithIds.put(R.id.ln_bottom, 4);
        sViewsWithIds.put(R.id.sw_show, 5);
    }
}
