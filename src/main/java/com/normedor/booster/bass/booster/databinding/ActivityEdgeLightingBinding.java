/*
 * Abstract data-binding type for activity_edge_lighting: it holds final references to seven views
 * and offers inflate and bind entry points. Both entry points go through the library, which asks
 * the registered mapper for the layout and so produces ActivityEdgeLightingBindingImpl. The fields
 * are set once by the constructor and never change.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normedor.booster.bass.booster.R;

/**
 * Data-binding base for activity_edge_lighting, the edge-lighting screen that EdgeFragment shows.
 */
public abstract class ActivityEdgeLightingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView imgBackGround;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final LinearLayout lnBanner;
    @NonNull
    public final SwitchCompat swTop;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 vpContainer;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ActivityEdgeLightingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, ImageView imgBackGround, ConstraintLayout layout1, LinearLayout lnBanner, SwitchCompat swTop, TabLayout tabs, ViewPager2 vpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.imgBackGround = imgBackGround;
        this.layout1 = layout1;
        this.lnBanner = lnBanner;
        this.swTop = swTop;
        this.tabs = tabs;
        this.vpContainer = vpContainer;
    }

    @NonNull
    public static ActivityEdgeLightingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates through the library with the default component, so attachToRoot is honoured by
        // the inflater and the mapper's tag check runs on the new root.
        return ViewDataBinding.<ActivityEdgeLightingBinding>inflateInternal(inflater, R.layout.activity_edge_lighting, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEdgeLightingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEdgeLightingBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_edge_lighting layout.
        return (ActivityEdgeLightingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edge_lighting);
    }
}
