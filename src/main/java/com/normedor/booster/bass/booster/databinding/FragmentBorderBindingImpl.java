/*
 * Fills FragmentBorderBinding's 30 view fields from a 31-slot bindings array and keeps a one-bit
 * dirty flag. The static table maps 29 view ids to slots 2 to 30. Slot 0 holds the root
 * ConstraintLayout and slot 1 holds the view stored in lnNative; neither has an id entry, and both
 * have their tags cleared after mapping. No variables are bound, so rebinding only resets the flag
 * that invalidateAll sets.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

public class FragmentBorderBindingImpl extends FragmentBorderBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    /**
     * The root view from slot 0, kept here because no superclass field holds it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBorderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Asks for 31 slots, covering indices 0 to 30.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // counterClock is bindings[18] and followClock is bindings[16], matching
        // R.id.counter_clock at 18 and R.id.follow_clock at 16 in the table below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[18], (LinearLayout) bindings[16], (ImageView) bindings[19], (ImageView) bindings[17], (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[8], (LinearLayout) bindings[15], (LinearLayout) bindings[20], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[21], (LinearLayout) bindings[26], (LinearLayout) bindings[4], (LinearLayout) bindings[13], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (SeekBar) bindings[27], (SeekBar) bindings[28], (SeekBar) bindings[29], (SeekBar) bindings[30], (SeekBar) bindings[25], (SeekBar) bindings[24], (SeekBar) bindings[23], (SeekBar) bindings[22], (TextView) bindings[3]);
        // All bits are set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        // lnNative came from slot 1, which has no id entry; its tag is cleared once mapped, as the
        // root's is below.
        this.lnNative.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            this.mDirtyFlags = 1;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered, so nothing ever marks this binding dirty.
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
        // Updates no views; it only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Built once at class load, with no entries for slots 0 and 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ln_top, 2);
        sViewsWithIds.put(R.id.tv_pre, 3);
        sViewsWithIds.put(R.id.ln_shape, 4);
        sViewsWithIds.put(R.id.ln_full, 5);
        sViewsWithIds.put(R.id.img_full, 6);
        sViewsWithIds.put(R.id.ln_water, 7);
        sViewsWithIds.put(R.id.img_water, 8);
        sViewsWithIds.put(R.id.ln_hole, 9);
        sViewsWithIds.put(R.id.img_hole, 10);
        sViewsWithIds.put(R.id.ln_notch, 11);
        sViewsWithIds.put(R.id.img_notch, 12);
        sViewsWithIds.put(R.id.ln_shape_off, 13);
        sViewsWithIds.put(R.id.ln_bottom, 14);
        sViewsWithIds.put(R.id.ln_border, 15);
        sViewsWithIds.put(R.id.follow_clock, 16);
        sViewsWithIds.put(R.id.img_follow_clockwise, 17);
        sViewsWithIds.put(R.id.counter_clock, 18);
        sViewsWithIds.put(R.id.img_counter_clockwise, 19);
        sViewsWithIds.put(R.id.ln_border_off, 20);
        sViewsWithIds.put(R.id.ln_seekbar, 21);
        sViewsWithIds.put(R.id.speed_volume_seekbar, 22);
        sViewsWithIds.put(R.id.skb_width, 23);
        sViewsWithIds.put(R.id.skb_top, 24);
        sViewsWithIds.put(R.id.skb_bottom, 25);
        sViewsWithIds.put(R.id.ln_seekbar_off, 26);
        sViewsWithIds.put(R.id.seek_1_off, 27);
        sViewsWithIds.put(R.id.seek_2_off, 28);
        sViewsWithIds.put(R.id.seek_3_off, 29);
        sViewsWithIds.put(R.id.seek_4_off, 30);
    }
}
