/*
 * Holds references to the views of the activity_main_new layout for a data-binding screen, one
 * final field per identified view. The static factories either inflate the layout or attach to a
 * view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do. Those hand the
 * activity_main_new layout id to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass. That subclass fills every field through the protected constructor.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normedor.booster.bass.booster.R;

/**
 * Abstract so that a subclass decides which inflated view goes into each field; callers only see
 * this type.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the argument of the same
   * name, and never changes afterwards.
   */
  @NonNull
  public final ImageView btnNav;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView edgeLighting;

  @NonNull
  public final FrameLayout eqFrameContainer;

  @NonNull
  public final ImageView imgBackGround;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnClickTabMusic;

  @NonNull
  public final ImageView premiumScreen;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView themeSoon;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvNameArtistPlay;

  @NonNull
  public final TextView tvTitlePlay;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments follow the
   * alphabetical order of the field names, not their order in the layout, so a subclass must
   * supply them in exactly this sequence.
   */
  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNav, ImageView btnNext, ImageView btnPlay, ImageView btnPre,
      ImageView edgeLighting, FrameLayout eqFrameContainer, ImageView imgBackGround,
      ImageView imgTab, ConstraintLayout layout1, LinearLayout linearTop, LinearLayout lnBottom,
      LinearLayout lnClickTabMusic, ImageView premiumScreen, TabLayout tabs, ImageView themeSoon,
      LinearLayout toolBar, TextView tvNameArtistPlay, TextView tvTitlePlay, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPre = btnPre;
    this.edgeLighting = edgeLighting;
    this.eqFrameContainer = eqFrameContainer;
    this.imgBackGround = imgBackGround;
    this.imgTab = imgTab;
    this.layout1 = layout1;
    this.linearTop = linearTop;
    this.lnBottom = lnBottom;
    this.lnClickTabMusic = lnClickTabMusic;
    this.premiumScreen = premiumScreen;
    this.tabs = tabs;
    this.themeSoon = themeSoon;
    this.toolBar = toolBar;
    this.tvNameArtistPlay = tvNameArtistPlay;
    this.tvTitlePlay = tvTitlePlay;
    this.viewPager = viewPager;
  }

  /**
   * root may be null; the three-argument form always resolves the component through
   * DataBindingUtil, so callers never handle one directly.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal; the layout id is what
    // ties this holder to activity_main_new.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view and activity_main_new is this type; a
    // view from another layout does not yield an ActivityMainNewBinding.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
