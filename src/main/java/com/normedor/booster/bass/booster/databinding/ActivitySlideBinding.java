/*
 * Gives typed, final references to the views of the activity_slide layout. These include a
 * ViewPager2 with a DotsIndicator, and several text and row views. inflate builds the layout under
 * an optional parent and hands the root to bind. bind resolves each required view in order and
 * returns a binding only when none is missing; otherwise it throws NullPointerException naming the
 * first ID not found. Callers should keep the returned binding and use its fields, with getRoot as
 * the view to display.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.normedor.booster.bass.booster.R;

public final class ActivitySlideBinding implements ViewBinding {
  /**
   * The layout's root, as cast in bind. A root that is not a ConstraintLayout fails with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgBackGround;

  @NonNull
  public final ImageView imgX;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and rootView refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout lnFreeTrial;

  @NonNull
  public final LinearLayout lnLifeTime;

  @NonNull
  public final LinearLayout lnMonthly;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBestOffer;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind can create a binding, and only after all nineteen child lookups have
   * returned non-null views.
   */
  private ActivitySlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imgBackGround,
      @NonNull ImageView imgX, @NonNull ConstraintLayout layout1, @NonNull LinearLayout ln1,
      @NonNull LinearLayout ln2, @NonNull LinearLayout ln3, @NonNull LinearLayout lnFreeTrial,
      @NonNull LinearLayout lnLifeTime, @NonNull LinearLayout lnMonthly,
      @NonNull RelativeLayout rltTop, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBestOffer, @NonNull TextView tvLifeTime, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceYear, @NonNull TextView tvRegistration, @NonNull TextView tvUnlock,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imgBackGround = imgBackGround;
    this.imgX = imgX;
    this.layout1 = layout1;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.lnFreeTrial = lnFreeTrial;
    this.lnLifeTime = lnLifeTime;
    this.lnMonthly = lnMonthly;
    this.rltTop = rltTop;
    this.scrollView = scrollView;
    this.tvBestOffer = tvBestOffer;
    this.tvLifeTime = tvLifeTime;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceYear = tvPriceYear;
    this.tvRegistration = tvRegistration;
    this.tvUnlock = tvUnlock;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given LayoutParams from a parent nor attached, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asks to attach. If the inflater attached the
    // root, it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_slide, parent, false);
    if (attachToParent) {
      // The root is added only after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported after the block.
    int id;
    // A missing view jumps past the end of this block with break. Reaching the return means every
    // field has a view.
    missingId: {
      id = R.id.dots_indicator;
      // The search covers only the root's descendants and yields null when the ID is absent. The
      // generic result is cast to DotsIndicator on assignment, so a view of another class under
      // this ID throws ClassCastException.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_back_ground;
      ImageView imgBackGround = ViewBindings.findChildViewById(rootView, id);
      if (imgBackGround == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      // Because nothing is looked up, id keeps its previous value. A failed cast raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = R.id.ln_1;
      LinearLayout ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln_2;
      LinearLayout ln2 = ViewBindings.findChildViewById(rootView, id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln_3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln_free_trial;
      LinearLayout lnFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (lnFreeTrial == null) {
        break missingId;
      }

      id = R.id.ln_life_time;
      LinearLayout lnLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (lnLifeTime == null) {
        break missingId;
      }

      id = R.id.ln_monthly;
      LinearLayout lnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (lnMonthly == null) {
        break missingId;
      }

      id = R.id.rlt_top;
      RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
      if (rltTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_best_offer;
      TextView tvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffer == null) {
        break missingId;
      }

      id = R.id.tv_life_time;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_year;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Views are passed in the same order as the constructor's parameters. Mixing up two
      // parameters of the same type, such as the six TextViews, would still compile but bind the
      // wrong views.
      return new ActivitySlideBinding((ConstraintLayout) rootView, dotsIndicator, imgBackGround,
          imgX, layout1, ln1, ln2, ln3, lnFreeTrial, lnLifeTime, lnMonthly, rltTop, scrollView,
          tvBestOffer, tvLifeTime, tvPriceMonth, tvPriceYear, tvRegistration, tvUnlock, viewPager2);
    }
    // Only a break reaches this line. id names the first lookup that returned null; for example,
    // with tv_price_month absent, the message names R.id.tv_price_month and the lookups after it
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
