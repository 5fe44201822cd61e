/*
 * Resolves the child views of the activity_permission layout and exposes them as final fields,
 * with the ConstraintLayout root available through getRoot. Both inflate overloads end in bind.
 * bind looks up eleven ids in a fixed order and either builds the holder or throws an exception
 * naming the first id that is absent. Nothing changes after construction.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnContinue;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout lnCenter;

    @NonNull
    public final LinearLayout lnMicro;

    @NonNull
    public final LinearLayout lnNative;

    @NonNull
    public final LinearLayout lnNoti;

    @NonNull
    public final LinearLayout lnWrite;

    @NonNull
    public final Switch swMicro;

    @NonNull
    public final Switch swNoti;

    @NonNull
    public final Switch swWrite;

    @NonNull
    public final TextView tvPer;

    /**
     * Private, so bind is the only place instances are created, and every field is a view that
     * bind has already found.
     */
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout btnContinue, @NonNull ImageView imgTop,
        @NonNull LinearLayout lnCenter, @NonNull LinearLayout lnMicro,
        @NonNull LinearLayout lnNative, @NonNull LinearLayout lnNoti,
        @NonNull LinearLayout lnWrite, @NonNull Switch swMicro, @NonNull Switch swNoti,
        @NonNull Switch swWrite, @NonNull TextView tvPer) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.imgTop = imgTop;
      this.lnCenter = lnCenter;
      this.lnMicro = lnMicro;
      this.lnNative = lnNative;
      this.lnNoti = lnNoti;
      this.lnWrite = lnWrite;
      this.swMicro = swMicro;
      this.swNoti = swNoti;
      this.swWrite = swWrite;
      this.tvPer = tvPer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout attributes are not resolved against any container until
      // the caller attaches it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false even when attachToParent is set, so inflate returns the layout root itself
      // rather than parent; the attachment is done by hand just below.
      View root = inflater.inflate(R.layout.activity_permission, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
      // On the first missing view, leaves the block with its id set.
      int id;
      // The lookups run in a fixed order, so if both btn_continue and tv_per are absent, the
      // exception names btn_continue.
      missingId: {
        id = R.id.btn_continue;
        // findChildViewById searches the descendants of rootView. A view that exists but has a
        // different class fails at this assignment with a ClassCastException, not with the
        // missing-view message.
        LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
          break missingId;
        }

        id = R.id.img_top;
        ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
        if (imgTop == null) {
          break missingId;
        }

        id = R.id.ln_center;
        LinearLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
        if (lnCenter == null) {
          break missingId;
        }

        id = R.id.ln_micro;
        LinearLayout lnMicro = ViewBindings.findChildViewById(rootView, id);
        if (lnMicro == null) {
          break missingId;
        }

        id = R.id.ln_native;
        LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
        if (lnNative == null) {
          break missingId;
        }

        id = R.id.ln_noti;
        LinearLayout lnNoti = ViewBindings.findChildViewById(rootView, id);
        if (lnNoti == null) {
          break missingId;
        }

        id = R.id.ln_write;
        LinearLayout lnWrite = ViewBindings.findChildViewById(rootView, id);
        if (lnWrite == null) {
          break missingId;
        }

        id = R.id.sw_micro;
        Switch swMicro = ViewBindings.findChildViewById(rootView, id);
        if (swMicro == null) {
          break missingId;
        }

        id = R.id.sw_noti;
        Switch swNoti = ViewBindings.findChildViewById(rootView, id);
        if (swNoti == null) {
          break missingId;
        }

        id = R.id.sw_write;
        Switch swWrite = ViewBindings.findChildViewById(rootView, id);
        if (swWrite == null) {
          break missingId;
        }

        id = R.id.tv_per;
        TextView tvPer = ViewBindings.findChildViewById(rootView, id);
        if (tvPer == null) {
          break missingId;
        }

        // Casting rootView means bind only accepts a ConstraintLayout root; any other root type
        // throws a ClassCastException here.
        return new ActivityPermissionBinding((ConstraintLayout) rootView, btnContinue, imgTop,
            lnCenter, lnMicro, lnNative, lnNoti, lnWrite, swMicro, swNoti, swWrite, tvPer);
      }
      // getResourceName turns the numeric id into its package:type/entry name so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      // The unchecked exception is how a missing required view is reported; callers get no null
      // holder back.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
