/*
 * Binds the ads_banner layout, exposing its root ConstraintLayout and the ln_banner row. inflate
 * creates the layout, optionally adds it to a parent, and calls bind. bind makes one lookup and
 * throws NullPointerException with the resource name if ln_banner is missing.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class AdsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnBanner;

  private AdsBannerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lnBanner) {
    this.rootView = rootView;
    this.lnBanner = lnBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that bind receives the layout's root, not the parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBannerBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for ln_banner and returns null when no view has that ID; a
    // view of another class throws ClassCastException on assignment.
    LinearLayout lnBanner = ViewBindings.findChildViewById(rootView, R.id.ln_banner);
    if (lnBanner == null) {
      // getResourceName turns the ID into its package:type/entry name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.ln_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after the lookup has
    // succeeded.
    return new AdsBannerBinding((ConstraintLayout) rootView, lnBanner);
  }
}
