/*
 * Resolves the views of the activity_preset layout: a back button, a background image, a top bar
 * and a grid list. It keeps them as final fields beside the ConstraintLayout root. The inflate
 * overloads create the root and hand it to bind. bind looks up four ids in order, reuses the root
 * for layout1, and builds the holder or throws naming the first missing id.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class ActivityPresetBinding implements ViewBinding {
    /**
     * Same object as layout1; exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView imgBackGround;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final LinearLayoutCompat lnTop;

    @NonNull
    public final RecyclerView rcvGrid;

    /**
     * Private, so only bind constructs instances, after every lookup has succeeded.
     */
    private ActivityPresetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
        @NonNull ImageView imgBackGround, @NonNull ConstraintLayout layout1,
        @NonNull LinearLayoutCompat lnTop, @NonNull RecyclerView rcvGrid) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.imgBackGround = imgBackGround;
      this.layout1 = layout1;
      this.lnTop = lnTop;
      this.rcvGrid = rcvGrid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPresetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPresetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Not attached during inflation, so the root is returned; attaching is done manually below.
      View root = inflater.inflate(R.layout.activity_preset, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPresetBinding bind(@NonNull View rootView) {
      // On the first missing view, leaves the block with its id set.
      int id;
      // Lookups follow field order; with both ln_top and rcv_grid absent, the message names
      // ln_top.
      missingId: {
        id = R.id.btn_back;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
          break missingId;
        }

        id = R.id.img_back_ground;
        ImageView imgBackGround = ViewBindings.findChildViewById(rootView, id);
        if (imgBackGround == null) {
          break missingId;
        }

        // The root itself, so no lookup or null check; the next lookup resets id before any break.
        ConstraintLayout layout1 = (ConstraintLayout) rootView;

        id = R.id.ln_top;
        LinearLayoutCompat lnTop = ViewBindings.findChildViewById(rootView, id);
        if (lnTop == null) {
          break missingId;
        }

        id = R.id.rcv_grid;
        // The grid must be a RecyclerView or a subclass, or this assignment throws a
        // ClassCastException.
        RecyclerView rcvGrid = ViewBindings.findChildViewById(rootView, id);
        if (rcvGrid == null) {
          break missingId;
        }

        // rootView fills both the root and layout1; a root that is not a ConstraintLayout fails
        // this cast.
        return new ActivityPresetBinding((ConstraintLayout) rootView, btnBack, imgBackGround,
            layout1, lnTop, rcvGrid);
      }
      // getResourceName turns the numeric id of the missing view into a readable name for the
      // exception below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
