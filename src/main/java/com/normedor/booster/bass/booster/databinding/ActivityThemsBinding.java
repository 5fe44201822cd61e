/*
 * Gives typed references to the four child views of the activity_thems layout: a back button, a
 * banner row, a top bar and a RecyclerView. inflate builds the layout, optionally adds it to a
 * parent, and calls bind. bind looks up each view by ID in a fixed order and either returns a
 * complete binding or throws naming the first missing ID. All fields are final, so a binding
 * always holds the views found when it was created.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class ActivityThemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayoutCompat lnTop;

  @NonNull
  public final RecyclerView rcvTheme;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ActivityThemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout lnBanner, @NonNull LinearLayoutCompat lnTop,
      @NonNull RecyclerView rcvTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lnBanner = lnBanner;
    this.lnTop = lnTop;
    this.rcvTheme = rcvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, so the caller must place getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. A true attachToParent with a null parent makes addView
    // below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_thems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported after the block.
    int id;
    // Each failed lookup exits the labeled block with break, so the constructor runs only when all
    // four views exist.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ln_banner;
      LinearLayout lnBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnBanner == null) {
        break missingId;
      }

      id = R.id.ln_top;
      LinearLayoutCompat lnTop = ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.rcv_theme;
      // The lookup searches the root's descendants and returns null if none has rcv_theme. A match
      // of another class throws ClassCastException when assigned.
      RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new ActivityThemsBinding((ConstraintLayout) rootView, btnBack, lnBanner, lnTop,
          rcvTheme);
    }
    // id holds the first ID whose lookup failed. For example, with ln_banner absent, the message
    // names R.id.ln_banner and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
