/*
 * Concrete data binding for the volume fragment. A static table gives each named view id a slot,
 * and mapBindings fills an array of those views from the inflated tree. The private constructor
 * casts each slot to its view type and passes it up in the order the parent constructor expects.
 * The root ConstraintLayout in slot 0 is kept in a private field rather than passed up. The layout
 * has no variables, so the rest is bookkeeping on a single dirty flag that construction sets and
 * executeBindings clears.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normedor.booster.bass.booster.R;

public class FragmentVolumeBindingImpl extends FragmentVolumeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 24 follow this table; slot 0 is the root, so 25 slots are needed in all.
        sViewsWithIds.put(R.id.layout_1, 1);
        sViewsWithIds.put(R.id.gaugeseekbar, 2);
        sViewsWithIds.put(R.id.circularDotView, 3);
        sViewsWithIds.put(R.id.img_custom_2_un, 4);
        sViewsWithIds.put(R.id.img_layout_left, 5);
        sViewsWithIds.put(R.id.bar_vir_left, 6);
        sViewsWithIds.put(R.id.img_left, 7);
        sViewsWithIds.put(R.id.img_layout_right, 8);
        sViewsWithIds.put(R.id.bar_vir_right, 9);
        sViewsWithIds.put(R.id.img_right, 10);
        sViewsWithIds.put(R.id.img_start, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.system_volume_seekbar, 13);
        sViewsWithIds.put(R.id.ln_1, 14);
        sViewsWithIds.put(R.id.btn_mute, 15);
        sViewsWithIds.put(R.id.btn_30, 16);
        sViewsWithIds.put(R.id.btn_60, 17);
        sViewsWithIds.put(R.id.btn_100, 18);
        sViewsWithIds.put(R.id.ln_2, 19);
        sViewsWithIds.put(R.id.btn_125, 20);
        sViewsWithIds.put(R.id.btn_150, 21);
        sViewsWithIds.put(R.id.btn_170, 22);
        sViewsWithIds.put(R.id.btn_max, 23);
        sViewsWithIds.put(R.id.img_max, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must stay one more than the number of ids in the table above, because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of id order. For example, btn100 takes slot 18 (the btn_100
        // entry), while btn125, the next argument, takes slot 20. Each cast must name the slot of
        // the id that field stands for.
        super(bindingComponent, root, 0
            , (com.example.volumebooster.custom.CustomeBarChartView) bindings[6]
            , (com.example.volumebooster.custom.CustomeBarChartView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (com.example.volumebooster.custom.CircularDotView) bindings[3]
            , (com.example.volumebooster.custom.GaugeSeekBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.SeekBar) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, replacing the all-ones start
        // value.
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
            // Any non-zero flag counts as pending, whether it is the all-ones start value or the 1
            // set by invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
