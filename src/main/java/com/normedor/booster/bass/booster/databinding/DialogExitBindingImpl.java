/*
 * Builds the concrete binding for the exit dialog layout, which has no variables. The public
 * constructor lets mapBindings fill a nine-slot array with the root and the eight views listed in
 * sViewsWithIds, and the private constructor casts slots 1 to 8 into the parent's fields. The only
 * state is mDirtyFlags, read and written under the lock on this: invalidateAll sets it and asks
 * for a rebind, and executeBindings just clears it.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normedor.booster.bass.booster.R;

/**
 * Binds dialog_exit. No variables.
 */
public class DialogExitBindingImpl extends DialogExitBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; hasPendingBindings reports exactly that.
     */
    private long mDirtyFlags;

    public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of DialogExitBinding.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // All bits are set so the binding counts as pending until invalidateAll narrows the value
        // to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind; once executeBindings runs, the flag drops to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers must match the casts in the private constructor: btnContinue in slot 2
        // becomes the first RelativeLayout argument, and a wrong slot would pass the wrong view or
        // fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backGroundExitApp, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.btnExit, 3);
        sViewsWithIds.put(R.id.layoutDialogRate, 4);
        sViewsWithIds.put(R.id.txtContinue, 5);
        sViewsWithIds.put(R.id.txtDetailExitDialog, 6);
        sViewsWithIds.put(R.id.txtExit, 7);
        sViewsWithIds.put(R.id.txtTitleExitDialog, 8);
    }
}
