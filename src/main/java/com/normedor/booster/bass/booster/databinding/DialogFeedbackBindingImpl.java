/*
 * Concrete binding for the feedback dialog layout, which has no variables. mapBindings walks the
 * inflated tree once, putting the root in slot 0 and each id in sViewsWithIds at its slot from 1
 * to 18. The private constructor then casts and reorders those slots into DialogFeedbackBinding's
 * fields. The rebind cycle carries no data: invalidateAll sets mDirtyFlags and requests a rebind,
 * and executeBindings clears it, both under the lock on this.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normedor.booster.bass.booster.R;

/**
 * Binds dialog_feedback. No variables.
 */
public class DialogFeedbackBindingImpl extends DialogFeedbackBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending.
     */
    private long mDirtyFlags;

    public DialogFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order and field order differ: btnSendFeedback is slot 1 but the sixth argument, and
     * btnSelectFeedback1 is slot 4 but the first.
     */
    private DialogFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of DialogFeedbackBinding.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[1], (EditText) bindings[2], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (ImageView) bindings[3], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
        // All bits are set so the binding is pending until invalidateAll sets the value to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    /**
     * Zero observed fields were passed to the parent, so there is never a change to report.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    /**
     * There is nothing to push into views; clearing the flag is what makes hasPendingBindings
     * return false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // A new entry needs a slot below the 19 passed to mapBindings and a matching cast in the
        // private constructor; iv_close, for example, is slot 3 and becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSendFeedback, 1);
        sViewsWithIds.put(R.id.edtFeedback, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.btnSelectFeedback1, 4);
        sViewsWithIds.put(R.id.btnSelectFeedback2, 5);
        sViewsWithIds.put(R.id.btnSelectFeedback3, 6);
        sViewsWithIds.put(R.id.btnSelectFeedback4, 7);
        sViewsWithIds.put(R.id.btnSelectFeedback5, 8);
        sViewsWithIds.put(R.id.feedback1, 9);
        sViewsWithIds.put(R.id.feedback2, 10);
        sViewsWithIds.put(R.id.feedback3, 11);
        sViewsWithIds.put(R.id.feedback4, 12);
        sViewsWithIds.put(R.id.feedback5, 13);
        sViewsWithIds.put(R.id.txtFeedback1, 14);
        sViewsWithIds.put(R.id.txtFeedback2, 15);
        sViewsWithIds.put(R.id.txtFeedback3, 16);
        sViewsWithIds.put(R.id.txtFeedback4, 17);
        sViewsWithIds.put(R.id.txtFeedback5, 18);
    }
}
