/*
 * Concrete binding for base_theme_change. A static table maps 37 view ids to slots 1 through 37,
 * and the public constructor has mapBindings fill a 38-slot array from the inflated tree, with the
 * root in slot 0. The private constructor then passes those slots to the base class. The layout
 * has no variables or observed fields, so the dirty flag only tracks whether a rebind is pending.
 * executeBindings clears that flag without touching any view.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.normedor.booster.bass.booster.R;

public class BaseThemeChangeBindingImpl extends BaseThemeChangeBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings treats every slot as a
     * plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slots in the bindings array. Each slot must be
        // unique and below 38, and must match the index the private constructor reads for that
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_vir_left, 1);
        sViewsWithIds.put(R.id.bar_vir_right, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.gaugeseekbar, 4);
        sViewsWithIds.put(R.id.view_main, 5);
        sViewsWithIds.put(R.id.circularDotView, 6);
        sViewsWithIds.put(R.id.img_custom, 7);
        sViewsWithIds.put(R.id.img_custom_2, 8);
        sViewsWithIds.put(R.id.img_custom_3, 9);
        sViewsWithIds.put(R.id.layout_default, 10);
        sViewsWithIds.put(R.id.layout_1, 11);
        sViewsWithIds.put(R.id.gaugeseekbar_default, 12);
        sViewsWithIds.put(R.id.circularDotView_default, 13);
        sViewsWithIds.put(R.id.img_custom_default, 14);
        sViewsWithIds.put(R.id.img_layout_left, 15);
        sViewsWithIds.put(R.id.bar_vir_left_default, 16);
        sViewsWithIds.put(R.id.img_left, 17);
        sViewsWithIds.put(R.id.img_layout_right, 18);
        sViewsWithIds.put(R.id.bar_vir_right_default, 19);
        sViewsWithIds.put(R.id.img_right, 20);
        sViewsWithIds.put(R.id.view_background, 21);
        sViewsWithIds.put(R.id.img_start, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
        sViewsWithIds.put(R.id.system_volume_seekbar, 24);
        sViewsWithIds.put(R.id.system_volume_seekbar1, 25);
        sViewsWithIds.put(R.id.system_volume_seekbar2, 26);
        sViewsWithIds.put(R.id.ln_1, 27);
        sViewsWithIds.put(R.id.btn_mute, 28);
        sViewsWithIds.put(R.id.btn_30, 29);
        sViewsWithIds.put(R.id.btn_60, 30);
        sViewsWithIds.put(R.id.btn_100, 31);
        sViewsWithIds.put(R.id.ln_2, 32);
        sViewsWithIds.put(R.id.btn_125, 33);
        sViewsWithIds.put(R.id.btn_150, 34);
        sViewsWithIds.put(R.id.btn_170, 35);
        sViewsWithIds.put(R.id.btn_max, 36);
        sViewsWithIds.put(R.id.img_max, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BaseThemeChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root in slot 0 plus the 37 mapped views. Adding a view needs
        // both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private BaseThemeChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id. For example, btn_100 is stored under
        // 31, so bindings[31] becomes btn100. A wrong index either throws ClassCastException or
        // silently swaps two views of the same type.
        super(bindingComponent, root, 0
            , (com.example.volumebooster.custom.BaseCustomeBarChartView) bindings[1]
            , (com.example.volumebooster.custom.CustomeBarChartView) bindings[16]
            , (com.example.volumebooster.custom.BaseCustomeBarChartView) bindings[2]
            , (com.example.volumebooster.custom.CustomeBarChartView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (com.example.volumebooster.custom.CircularDotView) bindings[6]
            , (com.example.volumebooster.custom.CircularDotView) bindings[13]
            , (com.example.volumebooster.custom.GaugeSeekBar) bindings[4]
            , (com.example.volumebooster.custom.GaugeSeekBar) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.SeekBar) bindings[26]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root. Its layout marker tag is no longer needed once the binding exists,
        // and setRootTag then stores this binding on root so later bind calls find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled for the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this class uses; requestRebind then schedules
                // executePendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means bindings still need to run, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and reports it as set without storing anything, since the class
        // holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and every change is
        // reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. There are no expressions to evaluate, so the views keep
            // whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
