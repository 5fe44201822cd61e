/*
 * Turns an inflated activity_main_new hierarchy into the field values of ActivityMainNewBinding
 * and tracks whether a rebind is pending. A static table gives each identified view a slot number.
 * mapBindings walks the root and fills a 20-slot array from that table, and the private
 * constructor casts each slot into its field. setVariable, onFieldChange and executeBindings read
 * no variables and no observed fields, so a rebind only clears the dirty flag that invalidateAll
 * sets.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normedor.booster.bass.booster.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    /**
     * Null because the layout includes no other layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers run from 1 to 19; together with the root that gives the 20 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_1, 1);
        sViewsWithIds.put(R.id.img_back_ground, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.linear_top, 4);
        sViewsWithIds.put(R.id.btnNav, 5);
        sViewsWithIds.put(R.id.img_tab, 6);
        sViewsWithIds.put(R.id.edge_lighting, 7);
        sViewsWithIds.put(R.id.theme_soon, 8);
        sViewsWithIds.put(R.id.premium_screen, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.eqFrameContainer, 12);
        sViewsWithIds.put(R.id.ln_bottom, 13);
        sViewsWithIds.put(R.id.ln_click_tab_music, 14);
        sViewsWithIds.put(R.id.tv_title_play, 15);
        sViewsWithIds.put(R.id.tv_name_artist_play, 16);
        sViewsWithIds.put(R.id.btn_pre, 17);
        sViewsWithIds.put(R.id.btn_play, 18);
        sViewsWithIds.put(R.id.btn_next, 19);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must equal one more than the highest slot in sViewsWithIds; mapping a new view
        // without raising it would put the view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast reads the slot that the static
        // table gave the id; for example, R.id.btnNav maps to 5, so btnNav receives bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which this method, hasPendingBindings and executeBindings
        // all touch.
        synchronized(this) {
                // 0x1L is the single flag bit in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L also counts as pending until executeBindings first runs.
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
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing the bindings only resets the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
