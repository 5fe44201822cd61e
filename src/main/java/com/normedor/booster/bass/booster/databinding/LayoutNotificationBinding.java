/*
 * View binding for the layout_notification layout: a LinearLayout root holding previous, play and
 * next image buttons, an inner LinearLayout, and title and artist text views. inflate builds the
 * tree from a LayoutInflater and hands it to bind. bind looks up each of the six child views in a
 * fixed order and constructs the holder only once all of them are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNextNoti;

  @NonNull
  public final ImageView btnPlayNoti;

  @NonNull
  public final ImageView btnPreNoti;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNextNoti,
      @NonNull ImageView btnPlayNoti, @NonNull ImageView btnPreNoti, @NonNull LinearLayout ln1,
      @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextNoti = btnNextNoti;
    this.btnPlayNoti = btnPlayNoti;
    this.btnPreNoti = btnPreNoti;
    this.ln1 = ln1;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first miss, so if both the play button and the
    // title are missing, the message names btn_play_noti only.
    missingId: {
      id = R.id.btn_next_noti;
      ImageView btnNextNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnNextNoti == null) {
        break missingId;
      }

      id = R.id.btn_play_noti;
      ImageView btnPlayNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNoti == null) {
        break missingId;
      }

      id = R.id.btn_pre_noti;
      ImageView btnPreNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnPreNoti == null) {
        break missingId;
      }

      id = R.id.ln_1;
      LinearLayout ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new LayoutNotificationBinding((LinearLayout) rootView, btnNextNoti, btnPlayNoti,
          btnPreNoti, ln1, tvArtist, tvTitle);
    }
    // getResourceName returns the full package:type/entry name of the missing id, for example one
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
