/*
 * Concrete binding for fragment_equalizer: it walks the inflated hierarchy once, through
 * mapBindings, to collect the root and every view with a listed id into an array, then hands the
 * array entries to the superclass constructor as typed fields. The static id table decides which
 * array slot each view lands in, and the private constructor's casts read those same slots, so the
 * two must stay in step. The class holds no variables, so the dirty-flag cycle only records that a
 * rebind is pending and clears it, and executeBindings updates no view.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normedor.booster.bass.booster.R;

public class FragmentEqualizerBindingImpl extends FragmentEqualizerBinding {

    /**
     * No included layouts are registered, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 1 to 57 are used and
     * slot 0 is left for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers rise with the order of the entries, for example R.id.btn_reload maps to 14
        // and R.id.back to 15; the private constructor reads these exact slots.
        sViewsWithIds.put(R.id.ln_untop, 1);
        sViewsWithIds.put(R.id.ln_uncustom, 2);
        sViewsWithIds.put(R.id.tv_uncustom, 3);
        sViewsWithIds.put(R.id.custom_equa_un, 4);
        sViewsWithIds.put(R.id.save_uncustom, 5);
        sViewsWithIds.put(R.id.un_save, 6);
        sViewsWithIds.put(R.id.un_back, 7);
        sViewsWithIds.put(R.id.ln_top, 8);
        sViewsWithIds.put(R.id.ln_custom, 9);
        sViewsWithIds.put(R.id.tv_custom, 10);
        sViewsWithIds.put(R.id.custom_equa, 11);
        sViewsWithIds.put(R.id.save_custom, 12);
        sViewsWithIds.put(R.id.save, 13);
        sViewsWithIds.put(R.id.btn_reload, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.sw_top, 16);
        sViewsWithIds.put(R.id.equalizerContainer, 17);
        sViewsWithIds.put(R.id.un_rcv_pre, 18);
        sViewsWithIds.put(R.id.rcv_pre, 19);
        // From here the seek bars and text views alternate, seekBar1 at 20 and textView1 at 21 up
        // to textView5 at 29, and the same pattern repeats for the Un views from 33 to 42.
        sViewsWithIds.put(R.id.seekBar1, 20);
        sViewsWithIds.put(R.id.textView1, 21);
        sViewsWithIds.put(R.id.seekBar2, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.seekBar3, 24);
        sViewsWithIds.put(R.id.textView3, 25);
        sViewsWithIds.put(R.id.seekBar4, 26);
        sViewsWithIds.put(R.id.textView4, 27);
        sViewsWithIds.put(R.id.seekBar5, 28);
        sViewsWithIds.put(R.id.textView5, 29);
        sViewsWithIds.put(R.id.rcv_next, 30);
        sViewsWithIds.put(R.id.equalizerContainer_un, 31);
        sViewsWithIds.put(R.id.un_rcv_pre_off, 32);
        sViewsWithIds.put(R.id.seekBar1_un, 33);
        sViewsWithIds.put(R.id.textView1_un, 34);
        sViewsWithIds.put(R.id.seekBar2_un, 35);
        sViewsWithIds.put(R.id.textView2_un, 36);
        sViewsWithIds.put(R.id.seekBar3_un, 37);
        sViewsWithIds.put(R.id.textView3_un, 38);
        sViewsWithIds.put(R.id.seekBar4_un, 39);
        sViewsWithIds.put(R.id.textView4_un, 40);
        sViewsWithIds.put(R.id.seekBar5_un, 41);
        sViewsWithIds.put(R.id.textView5_un, 42);
        sViewsWithIds.put(R.id.rcv_next_off, 43);
        sViewsWithIds.put(R.id.view, 44);
        sViewsWithIds.put(R.id.view2, 45);
        sViewsWithIds.put(R.id.ln_bottom, 46);
        sViewsWithIds.put(R.id.croller_bass, 47);
        sViewsWithIds.put(R.id.img_custom, 48);
        sViewsWithIds.put(R.id.ln_bottom_2, 49);
        sViewsWithIds.put(R.id.croller_virtualizer, 50);
        sViewsWithIds.put(R.id.img_custom_2, 51);
        sViewsWithIds.put(R.id.ln_bottomUn, 52);
        sViewsWithIds.put(R.id.crollerUn, 53);
        sViewsWithIds.put(R.id.img_customUn, 54);
        sViewsWithIds.put(R.id.ln_bottom_2_un, 55);
        sViewsWithIds.put(R.id.croller_2_un, 56);
        sViewsWithIds.put(R.id.img_custom_2_un, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to bit 0
     * before the object is returned; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 58 slots, one for the root plus the 57 entries of sViewsWithIds; a
        // new id needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id; for example the first view
     * argument, back, is bindings[15], matching R.id.back to 15. Passing 0 as the local field
     * count means no observable objects are watched.
     */
    private FragmentEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[56]
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[47]
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[53]
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[50]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[20]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[33]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[22]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[35]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[24]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[37]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[26]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[39]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[28]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            );
        // Slot 0 holds the root view, which has to be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding against the root so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the flags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, since this class holds
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flags; this method updates no view.
            mDirtyFlags = 0;
        }
    }
}
