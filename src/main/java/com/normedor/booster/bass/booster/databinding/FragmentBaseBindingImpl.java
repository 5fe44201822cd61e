/*
 * Maps the 34 views of one layout into the FragmentBaseBinding superclass and keeps a one-bit
 * dirty flag. The static table pairs each view id with a slot in a bindings array. The public
 * constructor has mapBindings fill that array, and the private constructor casts each slot to its
 * widget type and passes it to the superclass. No variables or observable fields are bound, so a
 * rebind only changes the flag: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.volumebooster.custom.BaseCustomeBarChartView;
import com.example.volumebooster.custom.CircularDotView;
import com.example.volumebooster.custom.CircularDotViewPink;
import com.example.volumebooster.custom.CustomeBarChartView;
import com.example.volumebooster.custom.GaugeSeekBar;
import com.normedor.booster.bass.booster.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding
{

    /**
     * No included layouts; mapBindings receives this as null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    public FragmentBaseBindingImpl(DataBindingComponent dataBindingcomponent, View view)
    {
        // Asks for 34 slots, indices 0 to 33: the id table fills 1 to 33 and slot 0 holds the
        // root.
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 34, sIncludes, sViewsWithIds));
    }

    private FragmentBaseBindingImpl(DataBindingComponent dataBindingcomponent, View view, Object bindings[])
    {
        // Each slot is cast to the type the superclass parameter expects, in that parameter order
        // rather than slot order. For example, R.id.gaugeseekbar maps to 3, so bindings[3] arrives
        // as a GaugeSeekBar. A view of another type in the layout fails here with
        // ClassCastException.
        super(dataBindingcomponent, view, 0, (BaseCustomeBarChartView)bindings[1], (CustomeBarChartView)bindings[15], (BaseCustomeBarChartView)bindings[2], (CustomeBarChartView)bindings[18], (TextView)bindings[27], (TextView)bindings[29], (TextView)bindings[30], (TextView)bindings[31], (TextView)bindings[25], (TextView)bindings[26], (LinearLayout)bindings[32], (TextView)bindings[24], (CircularDotView)bindings[12], (CircularDotViewPink)bindings[6], (GaugeSeekBar)bindings[3], (GaugeSeekBar)bindings[11], (ImageView)bindings[8], (ImageView)bindings[13], (ImageView)bindings[14], (ImageView)bindings[17], (ImageView)bindings[16], (ImageView)bindings[5], (ImageView)bindings[33], (ImageView)bindings[19], (ImageView)bindings[20], (RelativeLayout)bindings[10], (ConstraintLayout)bindings[9], (LinearLayout)bindings[21], (LinearLayout)bindings[23], (LinearLayout)bindings[28], (ConstraintLayout)bindings[0], (SeekBar)bindings[22], (View)bindings[4], (View)bindings[7]);
        // All bits are set until invalidateAll below narrows the flag to 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later; this
        // happens before the first rebind is scheduled.
        setRootTag(view);
        // Schedules the first executeBindings, so hasPendingBindings is true until then.
        invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only bit 0 is used, since there are no variables or fields that need their own bits.
            mDirtyFlags = 1L;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    /**
     * Stores nothing and answers true for every variable id and value.
     */
    public boolean setVariable(int i, Object obj)
    {
        return true;
    }

    protected void executeBindings()
    {
        // Clears the flag without touching any view, so hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Runs once at class load, before any constructor can use the table.
     */
    static 
    {
        sIncludes = null;
        // Slot 0 has no entry; the constructor takes it as the root ConstraintLayout and clears
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_vir_left, 1);
        sViewsWithIds.put(R.id.bar_vir_right, 2);
        sViewsWithIds.put(R.id.gaugeseekbar, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.img_main, 5);
        sViewsWithIds.put(R.id.circularDotView_pink, 6);
        sViewsWithIds.put(R.id.view_background, 7);
        sViewsWithIds.put(R.id.img_custom_2_un, 8);
        sViewsWithIds.put(R.id.layout_default, 9);
        sViewsWithIds.put(R.id.layout_1, 10);
        sViewsWithIds.put(R.id.gaugeseekbar_default, 11);
        sViewsWithIds.put(R.id.circularDotView_default, 12);
        sViewsWithIds.put(R.id.img_custom_2_un_default, 13);
        sViewsWithIds.put(R.id.img_layout_left, 14);
        sViewsWithIds.put(R.id.bar_vir_left_default, 15);
        sViewsWithIds.put(R.id.img_left, 16);
        sViewsWithIds.put(R.id.img_layout_right, 17);
        sViewsWithIds.put(R.id.bar_vir_right_default, 18);
        sViewsWithIds.put(R.id.img_right, 19);
        sViewsWithIds.put(R.id.img_start, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.system_volume_seekbar, 22);
        sViewsWithIds.put(R.id.ln_1, 23);
        sViewsWithIds.put(R.id.btn_mute, 24);
        sViewsWithIds.put(R.id.btn_30, 25);
        sViewsWithIds.put(R.id.btn_60, 26);
        sViewsWithIds.put(R.id.btn_100, 27);
        sViewsWithIds.put(R.id.ln_2, 28);
        sViewsWithIds.put(R.id.btn_125, 29);
        sViewsWithIds.put(R.id.btn_150, 30);
        sViewsWithIds.put(R.id.btn_170, 31);
        sViewsWithIds.put(R.id.btn_max, 32);
        sViewsWithIds.put(R.id.img_max, 33);
    }
}
