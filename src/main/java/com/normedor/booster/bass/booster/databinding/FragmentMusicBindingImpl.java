/*
 * Concrete data binding for the music fragment layout: it maps the inflated view tree into a fixed
 * array and passes each slot to the parent constructor as a typed view. The layout declares no
 * variables or observable fields, so the binding work comes down to a dirty flag. Construction
 * marks it dirty and requests a rebind, and executeBindings only clears it.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normedor.booster.bass.booster.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to a slot index; slot 0 is reserved for the root, so these seven ids
        // fill slots 1 to 7.
        sViewsWithIds.put(R.id.ln_header, 1);
        sViewsWithIds.put(R.id.search_list, 2);
        sViewsWithIds.put(R.id.edt_search_music, 3);
        sViewsWithIds.put(R.id.edt_cancel, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        sViewsWithIds.put(R.id.rcv_music, 7);
    }

    public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the root slot plus the seven mapped ids, or the array handed to
        // the private constructor would be too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root view (slot 0, held as fragmentMusic); setRootTag then stores
        // this binding on that root.
        this.fragmentMusic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag; hasPendingBindings returns false from
        // then until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
