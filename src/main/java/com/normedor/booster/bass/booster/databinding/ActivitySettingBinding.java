/*
 * Holds direct references to the views of the activity_setting layout so callers do not look them
 * up again. inflate builds the view tree, may add it to a parent, and then passes it to bind. bind
 * finds each required child by ID and returns a binding only when every lookup succeeds; otherwise
 * it throws with the name of the first missing ID. Every reference is final and set once in the
 * private constructor. getRoot returns the top ConstraintLayout that the lookups searched under.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.volumebooster.edgelighting.FullLightView;
import com.example.volumebooster.edgelighting.HoleEdgeLightView;
import com.example.volumebooster.edgelighting.NotchView;
import com.example.volumebooster.edgelighting.WaterLightView;
import com.normedor.booster.bass.booster.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it is given to ConstraintLayout, so a
   * root of any other class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout edgeLighting;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FullLightView fullView;

  @NonNull
  public final HoleEdgeLightView holeView;

  @NonNull
  public final ImageView imgBackGround;

  @NonNull
  public final TextView introduction;

  /**
   * Same object as rootView. bind takes it from the root by a cast instead of looking it up by ID,
   * so no lookup can fail for this field.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnCenter;

  @NonNull
  public final LinearLayout lnShortcut;

  @NonNull
  public final LinearLayoutCompat lnTop;

  @NonNull
  public final NotchView notchView;

  @NonNull
  public final SwitchCompat swSpectrum;

  @NonNull
  public final SwitchCompat swVibra;

  @NonNull
  public final WaterLightView waterView;

  /**
   * Private, so instances come only from bind after every lookup has returned a view. It stores
   * the references without checking them again.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout edgeLighting, @NonNull FrameLayout fragmentContainer,
      @NonNull FullLightView fullView, @NonNull HoleEdgeLightView holeView,
      @NonNull ImageView imgBackGround, @NonNull TextView introduction,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayout ln2, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnCenter, @NonNull LinearLayout lnShortcut,
      @NonNull LinearLayoutCompat lnTop, @NonNull NotchView notchView,
      @NonNull SwitchCompat swSpectrum, @NonNull SwitchCompat swVibra,
      @NonNull WaterLightView waterView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edgeLighting = edgeLighting;
    this.fragmentContainer = fragmentContainer;
    this.fullView = fullView;
    this.holeView = holeView;
    this.imgBackGround = imgBackGround;
    this.introduction = introduction;
    this.layout1 = layout1;
    this.ln2 = ln2;
    this.lnBottom = lnBottom;
    this.lnCenter = lnCenter;
    this.lnShortcut = lnShortcut;
    this.lnTop = lnTop;
    this.notchView = notchView;
    this.swSpectrum = swSpectrum;
    this.swVibra = swVibra;
    this.waterView = waterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, so the caller must place getRoot() in the
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent
    // still supplies matching LayoutParams, and the root is added by hand below. This way bind
    // receives the layout's own root rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported after the block.
    int id;
    // A failed lookup leaves the labeled block with break, which skips the constructor call. The
    // return inside the block runs only when all lookups have succeeded.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches. The result is cast to the declared type on assignment, so a view of another class
      // with that ID throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edge_lighting;
      LinearLayout edgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (edgeLighting == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullView;
      FullLightView fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.holeView;
      HoleEdgeLightView holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.img_back_ground;
      ImageView imgBackGround = ViewBindings.findChildViewById(rootView, id);
      if (imgBackGround == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      // id is left unchanged here because nothing is looked up. If the cast fails, the error is
      // ClassCastException rather than the missing-view message.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = R.id.ln_2;
      LinearLayout ln2 = ViewBindings.findChildViewById(rootView, id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_center;
      LinearLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
      if (lnCenter == null) {
        break missingId;
      }

      id = R.id.ln_shortcut;
      LinearLayout lnShortcut = ViewBindings.findChildViewById(rootView, id);
      if (lnShortcut == null) {
        break missingId;
      }

      id = R.id.ln_top;
      LinearLayoutCompat lnTop = ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.notchView;
      NotchView notchView = ViewBindings.findChildViewById(rootView, id);
      if (notchView == null) {
        break missingId;
      }

      id = R.id.sw_spectrum;
      SwitchCompat swSpectrum = ViewBindings.findChildViewById(rootView, id);
      if (swSpectrum == null) {
        break missingId;
      }

      id = R.id.swVibra;
      SwitchCompat swVibra = ViewBindings.findChildViewById(rootView, id);
      if (swVibra == null) {
        break missingId;
      }

      id = R.id.waterView;
      WaterLightView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and layout1 end up as the same object.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, edgeLighting,
          fragmentContainer, fullView, holeView, imgBackGround, introduction, layout1, ln2,
          lnBottom, lnCenter, lnShortcut, lnTop, notchView, swSpectrum, swVibra, waterView);
    }
    // Reached only through a break. id holds the first ID whose lookup returned null. For example,
    // if btn_back exists but edge_lighting does not, id is R.id.edge_lighting and the later
    // lookups never run. getResourceName turns that ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
