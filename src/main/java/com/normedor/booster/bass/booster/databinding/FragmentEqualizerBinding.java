/*
 * Typed view holder for the fragment_equalizer layout: it exposes each identified view of that
 * layout as a public final field and offers static factories that either inflate the layout or
 * attach to an already inflated view. The fields are filled once, in the protected constructor, by
 * a concrete subclass that finds the views and passes them in parameter order, and they are never
 * reassigned. Every factory ends in a ViewDataBinding call and uses the default binding component
 * unless a caller passes one to a deprecated overload. Most controls come in pairs, a plain field
 * and one with the Un suffix, such as seekBar1 and seekBar1Un.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.normedor.booster.bass.booster.R;

/**
 * Abstract because the views are located and cast by a subclass; callers hold this type and read
 * its fields directly instead of calling findViewById.
 */
public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the order of the constructor
   * parameters, so a new view needs a field, a parameter and an assignment at matching positions.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnReload;

  /**
   * The four Croller fields, two with and two without the Un suffix, are the only views of that
   * third-party type in this binding.
   */
  @NonNull
  public final Croller croller2Un;

  @NonNull
  public final Croller crollerBass;

  @NonNull
  public final Croller crollerUn;

  @NonNull
  public final Croller crollerVirtualizer;

  @NonNull
  public final ImageView customEqua;

  @NonNull
  public final ImageView customEquaUn;

  @NonNull
  public final LinearLayout equalizerContainer;

  @NonNull
  public final LinearLayout equalizerContainerUn;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView imgCustom2;

  @NonNull
  public final ImageView imgCustom2Un;

  @NonNull
  public final ImageView imgCustomUn;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnBottom2;

  @NonNull
  public final LinearLayout lnBottom2Un;

  @NonNull
  public final LinearLayout lnBottomUn;

  @NonNull
  public final LinearLayout lnCustom;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final LinearLayout lnUncustom;

  @NonNull
  public final LinearLayout lnUntop;

  @NonNull
  public final ImageView rcvNext;

  @NonNull
  public final ImageView rcvNextOff;

  @NonNull
  public final ImageView rcvPre;

  @NonNull
  public final ImageView save;

  @NonNull
  public final LinearLayout saveCustom;

  @NonNull
  public final LinearLayout saveUncustom;

  /**
   * Five VerticalSeekBar pairs follow, seekBar1 to seekBar5 and their Un twins; each numbered bar
   * has a TextView with the same number and suffix further down, so code that walks them by number
   * has to keep both sets aligned.
   */
  @NonNull
  public final VerticalSeekBar seekBar1;

  @NonNull
  public final VerticalSeekBar seekBar1Un;

  @NonNull
  public final VerticalSeekBar seekBar2;

  @NonNull
  public final VerticalSeekBar seekBar2Un;

  @NonNull
  public final VerticalSeekBar seekBar3;

  @NonNull
  public final VerticalSeekBar seekBar3Un;

  @NonNull
  public final VerticalSeekBar seekBar4;

  @NonNull
  public final VerticalSeekBar seekBar4Un;

  @NonNull
  public final VerticalSeekBar seekBar5;

  @NonNull
  public final VerticalSeekBar seekBar5Un;

  /**
   * swTop is the single SwitchCompat and has no Un counterpart.
   */
  @NonNull
  public final SwitchCompat swTop;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView1Un;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2Un;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3Un;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4Un;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView5Un;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvUncustom;

  @NonNull
  public final ImageView unBack;

  @NonNull
  public final ImageView unRcvPre;

  @NonNull
  public final ImageView unRcvPreOff;

  @NonNull
  public final ImageView unSave;

  /**
   * view and view2 are typed only as View, so no widget-specific methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Receives views that were already found, in exactly this parameter order; the subclass casts
   * each bindings array entry to the parameter's type, so swapping two parameters of the same type
   * would still compile but bind the wrong views.
   */
  protected FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout btnReload, Croller croller2Un, Croller crollerBass,
      Croller crollerUn, Croller crollerVirtualizer, ImageView customEqua, ImageView customEquaUn,
      LinearLayout equalizerContainer, LinearLayout equalizerContainerUn, ImageView imgCustom,
      ImageView imgCustom2, ImageView imgCustom2Un, ImageView imgCustomUn, LinearLayout lnBottom,
      LinearLayout lnBottom2, LinearLayout lnBottom2Un, LinearLayout lnBottomUn,
      LinearLayout lnCustom, LinearLayout lnTop, LinearLayout lnUncustom, LinearLayout lnUntop,
      ImageView rcvNext, ImageView rcvNextOff, ImageView rcvPre, ImageView save,
      LinearLayout saveCustom, LinearLayout saveUncustom, VerticalSeekBar seekBar1,
      VerticalSeekBar seekBar1Un, VerticalSeekBar seekBar2, VerticalSeekBar seekBar2Un,
      VerticalSeekBar seekBar3, VerticalSeekBar seekBar3Un, VerticalSeekBar seekBar4,
      VerticalSeekBar seekBar4Un, VerticalSeekBar seekBar5, VerticalSeekBar seekBar5Un,
      SwitchCompat swTop, TextView textView1, TextView textView1Un, TextView textView2,
      TextView textView2Un, TextView textView3, TextView textView3Un, TextView textView4,
      TextView textView4Un, TextView textView5, TextView textView5Un, TextView tvCustom,
      TextView tvUncustom, ImageView unBack, ImageView unRcvPre, ImageView unRcvPreOff,
      ImageView unSave, View view, View view2) {
    // The superclass keeps the root and the count of observable fields it must track; the view
    // fields are final, so each one has to be assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnReload = btnReload;
    this.croller2Un = croller2Un;
    this.crollerBass = crollerBass;
    this.crollerUn = crollerUn;
    this.crollerVirtualizer = crollerVirtualizer;
    this.customEqua = customEqua;
    this.customEquaUn = customEquaUn;
    this.equalizerContainer = equalizerContainer;
    this.equalizerContainerUn = equalizerContainerUn;
    this.imgCustom = imgCustom;
    this.imgCustom2 = imgCustom2;
    this.imgCustom2Un = imgCustom2Un;
    this.imgCustomUn = imgCustomUn;
    this.lnBottom = lnBottom;
    this.lnBottom2 = lnBottom2;
    this.lnBottom2Un = lnBottom2Un;
    this.lnBottomUn = lnBottomUn;
    this.lnCustom = lnCustom;
    this.lnTop = lnTop;
    this.lnUncustom = lnUncustom;
    this.lnUntop = lnUntop;
    this.rcvNext = rcvNext;
    this.rcvNextOff = rcvNextOff;
    this.rcvPre = rcvPre;
    this.save = save;
    this.saveCustom = saveCustom;
    this.saveUncustom = saveUncustom;
    this.seekBar1 = seekBar1;
    this.seekBar1Un = seekBar1Un;
    this.seekBar2 = seekBar2;
    this.seekBar2Un = seekBar2Un;
    this.seekBar3 = seekBar3;
    this.seekBar3Un = seekBar3Un;
    this.seekBar4 = seekBar4;
    this.seekBar4Un = seekBar4Un;
    this.seekBar5 = seekBar5;
    this.seekBar5Un = seekBar5Un;
    this.swTop = swTop;
    this.textView1 = textView1;
    this.textView1Un = textView1Un;
    this.textView2 = textView2;
    this.textView2Un = textView2Un;
    this.textView3 = textView3;
    this.textView3Un = textView3Un;
    this.textView4 = textView4;
    this.textView4Un = textView4Un;
    this.textView5 = textView5;
    this.textView5Un = textView5Un;
    this.tvCustom = tvCustom;
    this.tvUncustom = tvUncustom;
    this.unBack = unBack;
    this.unRcvPre = unRcvPre;
    this.unRcvPreOff = unRcvPreOff;
    this.unSave = unSave;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Inflates fragment_equalizer with the default binding component; when attachToRoot is true and
   * root is non-null the new hierarchy is added to root, otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pick the component; it passes the fixed layout
   * resource to inflateInternal, which returns the binding built for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent and no parent-supplied layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_equalizer, using the default component;
   * no new views are created.
   */
  public static FragmentEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id and casts the result, so
    // the cast expects the binding produced for fragment_equalizer.
    return (FragmentEqualizerBinding)bind(component, view, R.layout.fragment_equalizer);
  }
}
