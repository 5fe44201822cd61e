/*
 * Declares the typed view fields of the fragment_base data-binding layout and the static entry
 * points that produce them. inflate and bind both pass the work to ViewDataBinding with
 * DataBindingUtil's default component, and that call builds the concrete subclass. The subclass
 * calls the protected constructor with every view already found. Each field is therefore set once
 * and never reassigned.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.volumebooster.custom.BaseCustomeBarChartView;
import com.example.volumebooster.custom.CircularDotView;
import com.example.volumebooster.custom.CircularDotViewPink;
import com.example.volumebooster.custom.CustomeBarChartView;
import com.example.volumebooster.custom.GaugeSeekBar;
import com.normedor.booster.bass.booster.R;

/**
 * Data-binding base for fragment_base; FragmentBaseBindingImpl passes the views in this field order.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    /**
     * Each side's bar appears twice: once as BaseCustomeBarChartView, and once, with the Default
     * suffix, as CustomeBarChartView. The two types differ, so the pair cannot be used in place of
     * each other without a cast.
     */
    @NonNull
    public final BaseCustomeBarChartView barVirLeft;
    @NonNull
    public final CustomeBarChartView barVirLeftDefault;
    @NonNull
    public final BaseCustomeBarChartView barVirRight;
    @NonNull
    public final CustomeBarChartView barVirRightDefault;
    /**
     * The six numbered TextViews are declared in string order, so btn30 and btn60 come after
     * btn170. The constructor expects the same order.
     */
    @NonNull
    public final TextView btn100;
    @NonNull
    public final TextView btn125;
    @NonNull
    public final TextView btn150;
    @NonNull
    public final TextView btn170;
    @NonNull
    public final TextView btn30;
    @NonNull
    public final TextView btn60;
    /**
     * btnMax is a LinearLayout, not a TextView like the other buttons, so it has no setText.
     */
    @NonNull
    public final LinearLayout btnMax;
    @NonNull
    public final TextView btnMute;
    /**
     * The two dot views have different types, CircularDotView and CircularDotViewPink, while both
     * gauges share the GaugeSeekBar type.
     */
    @NonNull
    public final CircularDotView circularDotViewDefault;
    @NonNull
    public final CircularDotViewPink circularDotViewPink;
    @NonNull
    public final GaugeSeekBar gaugeseekbar;
    @NonNull
    public final GaugeSeekBar gaugeseekbarDefault;
    @NonNull
    public final ImageView imgCustom2Un;
    @NonNull
    public final ImageView imgCustom2UnDefault;
    @NonNull
    public final ImageView imgLayoutLeft;
    @NonNull
    public final ImageView imgLayoutRight;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final ImageView imgMax;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgStart;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final ConstraintLayout layoutDefault;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout ln1;
    @NonNull
    public final LinearLayout ln2;
    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * systemVolumeSeekbar is a plain framework SeekBar, unlike the GaugeSeekBar fields.
     */
    @NonNull
    public final SeekBar systemVolumeSeekbar;
    @NonNull
    public final View view;
    @NonNull
    public final View viewBackground;

    /**
     * Views arrive by position, in the same order as the fields. There are nine ImageViews and
     * seven TextViews, so swapping two arguments of the same type still compiles but binds the
     * wrong view. _localFieldCount is passed on to ViewDataBinding.
     */
    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseCustomeBarChartView barVirLeft, CustomeBarChartView barVirLeftDefault, BaseCustomeBarChartView barVirRight, CustomeBarChartView barVirRightDefault, TextView btn100, TextView btn125, TextView btn150, TextView btn170, TextView btn30, TextView btn60, LinearLayout btnMax, TextView btnMute, CircularDotView circularDotViewDefault, CircularDotViewPink circularDotViewPink, GaugeSeekBar gaugeseekbar, GaugeSeekBar gaugeseekbarDefault, ImageView imgCustom2Un, ImageView imgCustom2UnDefault, ImageView imgLayoutLeft, ImageView imgLayoutRight, ImageView imgLeft, ImageView imgMain, ImageView imgMax, ImageView imgRight, ImageView imgStart, RelativeLayout layout1, ConstraintLayout layoutDefault, LinearLayout linearLayout, LinearLayout ln1, LinearLayout ln2, ConstraintLayout mainLayout, SeekBar systemVolumeSeekbar, View view, View viewBackground) {
        // super runs before any of the final fields below is assigned, so ViewDataBinding's
        // constructor sees them all unset.
        super(_bindingComponent, _root, _localFieldCount);
        this.barVirLeft = barVirLeft;
        this.barVirLeftDefault = barVirLeftDefault;
        this.barVirRight = barVirRight;
        this.barVirRightDefault = barVirRightDefault;
        this.btn100 = btn100;
        this.btn125 = btn125;
        this.btn150 = btn150;
        this.btn170 = btn170;
        this.btn30 = btn30;
        this.btn60 = btn60;
        this.btnMax = btnMax;
        this.btnMute = btnMute;
        this.circularDotViewDefault = circularDotViewDefault;
        this.circularDotViewPink = circularDotViewPink;
        this.gaugeseekbar = gaugeseekbar;
        this.gaugeseekbarDefault = gaugeseekbarDefault;
        this.imgCustom2Un = imgCustom2Un;
        this.imgCustom2UnDefault = imgCustom2UnDefault;
        this.imgLayoutLeft = imgLayoutLeft;
        this.imgLayoutRight = imgLayoutRight;
        this.imgLeft = imgLeft;
        this.imgMain = imgMain;
        this.imgMax = imgMax;
        this.imgRight = imgRight;
        this.imgStart = imgStart;
        this.layout1 = layout1;
        this.layoutDefault = layoutDefault;
        this.linearLayout = linearLayout;
        this.ln1 = ln1;
        this.ln2 = ln2;
        this.mainLayout = mainLayout;
        this.systemVolumeSeekbar = systemVolumeSeekbar;
        this.view = view;
        this.viewBackground = viewBackground;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to inflateInternal with the default component. Unlike the view-binding
        // classes, this does not call addView itself; attaching is left to the inflater.
        return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so the root tag's layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_base layout.
        return (FragmentBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base);
    }
}
