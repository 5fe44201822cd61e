/*
 * Binds one music-list row by mapping its views into slots and passing them to RcvMusicTabBinding.
 * The only binding state is mDirtyFlags. The constructor marks everything dirty through
 * invalidateAll, which requests a rebind. executeBindings clears the flag without writing to any
 * view, so the row's content is set by whoever holds the binding.
 */
package com.normedor.booster.bass.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.volumebooster.custom.BarVisualizerView;
import com.normedor.booster.bass.booster.R;

/**
 * Binds rcv_music_tab, a row of the music list; the root is itemView. No variables.
 */
public class RcvMusicTabBindingImpl extends RcvMusicTabBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. The static block at
     * the end fills this map before any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending. Every read and write of it is synchronized on this.
     */
    private long mDirtyFlags;

    public RcvMusicTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RcvMusicTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of RcvMusicTabBinding.
        super(bindingComponent, root, 0, (BarVisualizerView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // -1 sets every bit, and invalidateAll then narrows it to 1. Either way,
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
     * Always false: there are no observable fields, so no change can require a rebind.
     */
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_vir, 1);
        sViewsWithIds.put(R.id.name_artis, 2);
        sViewsWithIds.put(R.id.thumb, 3);
        sViewsWithIds.put(R.id.title_music, 4);
    }
}
