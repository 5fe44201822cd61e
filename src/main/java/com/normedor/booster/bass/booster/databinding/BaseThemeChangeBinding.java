/*
 * Declares the data-binding holder for the base_theme_change layout and exposes its 37 views as
 * public final fields. These are chart, gauge and dot views from the app's custom package, seven
 * TextViews, ten ImageViews, three SeekBars, and the containers and plain views around them.
 * Instances are made only through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, and that subclass fills every
 * field through the constructor. The root view is not one of the fields and is reached through
 * getRoot.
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
import com.example.volumebooster.custom.CustomeBarChartView;
import com.example.volumebooster.custom.GaugeSeekBar;
import com.normedor.booster.bass.booster.R;

public abstract class BaseThemeChangeBinding extends ViewDataBinding {
    /**
     * The left and right chart fields differ in class: barVirLeft and barVirRight are
     * BaseCustomeBarChartView, while their Default counterparts are CustomeBarChartView, so code
     * handling both sets must respect each declared type.
     */
    @NonNull
    public final BaseCustomeBarChartView barVirLeft;
    @NonNull
    public final CustomeBarChartView barVirLeftDefault;
    @NonNull
    public final BaseCustomeBarChartView barVirRight;
    @NonNull
    public final CustomeBarChartView barVirRightDefault;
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
     * btnMax is a LinearLayout rather than a TextView like the other btn fields, so only View or
     * ViewGroup methods apply to it.
     */
    @NonNull
    public final LinearLayout btnMax;
    @NonNull
    public final TextView btnMute;
    @NonNull
    public final CircularDotView circularDotView;
    @NonNull
    public final CircularDotView circularDotViewDefault;
    @NonNull
    public final GaugeSeekBar gaugeseekbar;
    @NonNull
    public final GaugeSeekBar gaugeseekbarDefault;
    @NonNull
    public final ImageView imgCustom;
    @NonNull
    public final ImageView imgCustom2;
    @NonNull
    public final ImageView imgCustom3;
    @NonNull
    public final ImageView imgCustomDefault;
    @NonNull
    public final ImageView imgLayoutLeft;
    @NonNull
    public final ImageView imgLayoutRight;
    @NonNull
    public final ImageView imgLeft;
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
    public final ConstraintLayout layoutMain;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout ln1;
    @NonNull
    public final LinearLayout ln2;
    /**
     * Three independent SeekBar fields; this class links none of them to the others or to any
     * value.
     */
    @NonNull
    public final SeekBar systemVolumeSeekbar;
    @NonNull
    public final SeekBar systemVolumeSeekbar1;
    @NonNull
    public final SeekBar systemVolumeSeekbar2;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewMain;

    /**
     * Receives views already located by ViewDataBinding's mapping and stores them unchanged. The
     * 37 view arguments must arrive in exactly this order: seven are TextViews and ten are
     * ImageViews, so a swapped argument still compiles but binds the wrong view to a field.
     */
    protected BaseThemeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseCustomeBarChartView barVirLeft, CustomeBarChartView barVirLeftDefault,
            BaseCustomeBarChartView barVirRight, CustomeBarChartView barVirRightDefault, TextView btn100,
            TextView btn125, TextView btn150, TextView btn170, TextView btn30, TextView btn60,
            LinearLayout btnMax, TextView btnMute, CircularDotView circularDotView,
            CircularDotView circularDotViewDefault, GaugeSeekBar gaugeseekbar,
            GaugeSeekBar gaugeseekbarDefault, ImageView imgCustom, ImageView imgCustom2,
            ImageView imgCustom3, ImageView imgCustomDefault, ImageView imgLayoutLeft,
            ImageView imgLayoutRight, ImageView imgLeft, ImageView imgMax, ImageView imgRight,
            ImageView imgStart, RelativeLayout layout1, ConstraintLayout layoutDefault,
            ConstraintLayout layoutMain, LinearLayout linearLayout, LinearLayout ln1,
            LinearLayout ln2, SeekBar systemVolumeSeekbar, SeekBar systemVolumeSeekbar1,
            SeekBar systemVolumeSeekbar2, View viewBackground, View viewMain) {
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
        this.circularDotView = circularDotView;
        this.circularDotViewDefault = circularDotViewDefault;
        this.gaugeseekbar = gaugeseekbar;
        this.gaugeseekbarDefault = gaugeseekbarDefault;
        this.imgCustom = imgCustom;
        this.imgCustom2 = imgCustom2;
        this.imgCustom3 = imgCustom3;
        this.imgCustomDefault = imgCustomDefault;
        this.imgLayoutLeft = imgLayoutLeft;
        this.imgLayoutRight = imgLayoutRight;
        this.imgLeft = imgLeft;
        this.imgMax = imgMax;
        this.imgRight = imgRight;
        this.imgStart = imgStart;
        this.layout1 = layout1;
        this.layoutDefault = layoutDefault;
        this.layoutMain = layoutMain;
        this.linearLayout = linearLayout;
        this.ln1 = ln1;
        this.ln2 = ln2;
        this.systemVolumeSeekbar = systemVolumeSeekbar;
        this.systemVolumeSeekbar1 = systemVolumeSeekbar1;
        this.systemVolumeSeekbar2 = systemVolumeSeekbar2;
        this.viewBackground = viewBackground;
        this.viewMain = viewMain;
    }

    @NonNull
    public static BaseThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the entry point for inflating into a container; it forwards DataBindingUtil's
        // default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates base_theme_change through DataBindingUtil and returns the
        // binding created for it, typed by the explicit type argument.
        return ViewDataBinding.<BaseThemeChangeBinding>inflateInternal(inflater, R.layout.base_theme_change, root, attachToRoot, component);
    }

    @NonNull
    public static BaseThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a standalone view. Use the three-argument form when the view needs layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false leaves the root detached, so the caller must add it to a
        // hierarchy or set it as content.
        return ViewDataBinding.<BaseThemeChangeBinding>inflateInternal(inflater, R.layout.base_theme_change, null, false, component);
    }

    @NonNull
    public static BaseThemeChangeBinding bind(@NonNull View view) {
        // Used for a view that already exists, such as one set as activity content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseThemeChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view if there is one, otherwise creates it for
        // this layout id. The cast assumes the view was inflated from base_theme_change.
        return (BaseThemeChangeBinding)bind(component, view, R.layout.base_theme_change);
    }
}
