/*
 * Abstract data binding base for the volume fragment layout: it holds one public final reference
 * for each view the layout names, from the two bar charts and the gauge to the preset buttons and
 * the system volume seek bar. A concrete subclass resolves the views and passes them all to the
 * protected constructor in a fixed order. The static inflate and bind methods are the entry
 * points. The overloads without a component argument fill in the default component from
 * DataBindingUtil and delegate to the deprecated overloads that take one, which then call into
 * ViewDataBinding with the fragment_volume layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.volumebooster.custom.CircularDotView;
import com.example.volumebooster.custom.CustomeBarChartView;
import com.example.volumebooster.custom.GaugeSeekBar;
import com.normedor.booster.bass.booster.R;

public abstract class FragmentVolumeBinding extends ViewDataBinding {
    @NonNull
    public final CustomeBarChartView barVirLeft;
    @NonNull
    public final CustomeBarChartView barVirRight;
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
    @NonNull
    public final LinearLayout btnMax;
    @NonNull
    public final TextView btnMute;
    @NonNull
    public final CircularDotView circularDotView;
    @NonNull
    public final GaugeSeekBar gaugeseekbar;
    @NonNull
    public final ImageView imgCustom2Un;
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
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout ln1;
    @NonNull
    public final LinearLayout ln2;
    @NonNull
    public final SeekBar systemVolumeSeekbar;
  /**
   * Arguments are positional and many share a type (six TextViews, seven ImageViews), so a swapped
   * order still compiles but wires a field to the wrong view; the subclass call must match this
   * parameter list exactly.
   */
  protected FragmentVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomeBarChartView barVirLeft, CustomeBarChartView barVirRight, TextView btn100,
      TextView btn125, TextView btn150, TextView btn170, TextView btn30, TextView btn60,
      LinearLayout btnMax, TextView btnMute, CircularDotView circularDotView,
      GaugeSeekBar gaugeseekbar, ImageView imgCustom2Un, ImageView imgLayoutLeft,
      ImageView imgLayoutRight, ImageView imgLeft, ImageView imgMax, ImageView imgRight,
      ImageView imgStart, RelativeLayout layout1, LinearLayout linearLayout, LinearLayout ln1,
      LinearLayout ln2, SeekBar systemVolumeSeekbar) {
    // The local field count goes to ViewDataBinding unchanged; the concrete subclass passes 0
    // because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barVirLeft = barVirLeft;
    this.barVirRight = barVirRight;
    this.btn100 = btn100;
    this.btn125 = btn125;
    this.btn150 = btn150;
    this.btn170 = btn170;
    this.btn30 = btn30;
    this.btn60 = btn60;
    this.btnMax = btnMax;
    this.btnMute = btnMute;
    this.circularDotView = circularDotView;
    this.gaugeseekbar = gaugeseekbar;
    this.imgCustom2Un = imgCustom2Un;
    this.imgLayoutLeft = imgLayoutLeft;
    this.imgLayoutRight = imgLayoutRight;
    this.imgLeft = imgLeft;
    this.imgMax = imgMax;
    this.imgRight = imgRight;
    this.imgStart = imgStart;
    this.layout1 = layout1;
    this.linearLayout = linearLayout;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.systemVolumeSeekbar = systemVolumeSeekbar;
  }
  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVolumeBinding>inflateInternal(inflater, R.layout.fragment_volume, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentVolumeBinding>inflateInternal(inflater, R.layout.fragment_volume, null, false, component);
  }
  public static FragmentVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only for a view
    // inflated from fragment_volume.
    return (FragmentVolumeBinding)bind(component, view, R.layout.fragment_volume);
  }
}
