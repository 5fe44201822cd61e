/*
 * Resolves the views of the activity_play_music layout: playback buttons, images, a seek bar and
 * text views. It exposes them as final fields next to the ConstraintLayout root. The inflate
 * overloads produce the root and pass it to bind. bind looks up seventeen ids in a fixed order,
 * takes one field straight from the root, and either builds the holder or throws naming the first
 * id it could not find. The holder is immutable once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class ActivityPlayMusicBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that layout1 holds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMix;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPre;

    @NonNull
    public final ImageView btnPremium;

    @NonNull
    public final ImageView btnRepeat;

    @NonNull
    public final ImageView imgBackGround;

    @NonNull
    public final ImageView imgRotation;

    /**
     * Not a child view: bind assigns the root itself here, so layout1 and getRoot() always refer
     * to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final LinearLayout lnBanner;

    @NonNull
    public final LinearLayout lnCenter;

    @NonNull
    public final RelativeLayout lnTop;

    @NonNull
    public final SeekBar totalSeekbar;

    @NonNull
    public final TextView tvNameArtis;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTimeStart;

    @NonNull
    public final TextView tvTitleMusic;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityPlayMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
        @NonNull ImageView btnMix, @NonNull ImageView btnNext, @NonNull ImageView btnPlay,
        @NonNull ImageView btnPre, @NonNull ImageView btnPremium, @NonNull ImageView btnRepeat,
        @NonNull ImageView imgBackGround, @NonNull ImageView imgRotation,
        @NonNull ConstraintLayout layout1, @NonNull LinearLayout lnBanner,
        @NonNull LinearLayout lnCenter, @NonNull RelativeLayout lnTop,
        @NonNull SeekBar totalSeekbar, @NonNull TextView tvNameArtis, @NonNull TextView tvTimeEnd,
        @NonNull TextView tvTimeStart, @NonNull TextView tvTitleMusic) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnMix = btnMix;
      this.btnNext = btnNext;
      this.btnPlay = btnPlay;
      this.btnPre = btnPre;
      this.btnPremium = btnPremium;
      this.btnRepeat = btnRepeat;
      this.imgBackGround = imgBackGround;
      this.imgRotation = imgRotation;
      this.layout1 = layout1;
      this.lnBanner = lnBanner;
      this.lnCenter = lnCenter;
      this.lnTop = lnTop;
      this.totalSeekbar = totalSeekbar;
      this.tvNameArtis = tvNameArtis;
      this.tvTimeEnd = tvTimeEnd;
      this.tvTimeStart = tvTimeStart;
      this.tvTitleMusic = tvTitleMusic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent, so the root's layout attributes wait until the caller attaches getRoot().
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so that the root is returned rather than parent; attachment
      // happens manually if requested.
      View root = inflater.inflate(R.layout.activity_play_music, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPlayMusicBinding bind(@NonNull View rootView) {
      // On the first missing view, leaves the block with its id set.
      int id;
      // Lookups follow field order. If btn_back is present but btn_mix and tv_time_end are both
      // absent, the exception names btn_mix, because that lookup fails first.
      missingId: {
        id = R.id.btn_back;
        // The search covers the descendants of rootView. A view found under this id but of another
        // class fails here with a ClassCastException, not with the missing-view message.
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
          break missingId;
        }

        id = R.id.btn_mix;
        ImageView btnMix = ViewBindings.findChildViewById(rootView, id);
        if (btnMix == null) {
          break missingId;
        }

        id = R.id.btn_next;
        ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.btn_play;
        ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
        if (btnPlay == null) {
          break missingId;
        }

        id = R.id.btn_pre;
        ImageView btnPre = ViewBindings.findChildViewById(rootView, id);
        if (btnPre == null) {
          break missingId;
        }

        id = R.id.btn_premium;
        ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
        if (btnPremium == null) {
          break missingId;
        }

        id = R.id.btn_repeat;
        ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
        if (btnRepeat == null) {
          break missingId;
        }

        id = R.id.img_back_ground;
        ImageView imgBackGround = ViewBindings.findChildViewById(rootView, id);
        if (imgBackGround == null) {
          break missingId;
        }

        id = R.id.img_rotation;
        ImageView imgRotation = ViewBindings.findChildViewById(rootView, id);
        if (imgRotation == null) {
          break missingId;
        }

        // Needs no lookup and no null check. id still holds R.id.img_rotation here, but it is
        // reassigned before the next possible break, so the error message stays correct.
        ConstraintLayout layout1 = (ConstraintLayout) rootView;

        id = R.id.ln_banner;
        LinearLayout lnBanner = ViewBindings.findChildViewById(rootView, id);
        if (lnBanner == null) {
          break missingId;
        }

        id = R.id.ln_center;
        LinearLayout lnCenter = ViewBindings.findChildViewById(rootView, id);
        if (lnCenter == null) {
          break missingId;
        }

        id = R.id.ln_top;
        // The view at ln_top must be a RelativeLayout (or a subclass) for this assignment to
        // succeed.
        RelativeLayout lnTop = ViewBindings.findChildViewById(rootView, id);
        if (lnTop == null) {
          break missingId;
        }

        id = R.id.total_seekbar;
        // The seek bar is required like every other view; a layout without total_seekbar makes
        // bind throw.
        SeekBar totalSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (totalSeekbar == null) {
          break missingId;
        }

        id = R.id.tv_name_artis;
        TextView tvNameArtis = ViewBindings.findChildViewById(rootView, id);
        if (tvNameArtis == null) {
          break missingId;
        }

        id = R.id.tv_time_end;
        TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeEnd == null) {
          break missingId;
        }

        id = R.id.tv_time_start;
        TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeStart == null) {
          break missingId;
        }

        id = R.id.tv_title_music;
        TextView tvTitleMusic = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleMusic == null) {
          break missingId;
        }

        // rootView is passed twice: once as the root, once as layout1. The cast requires the bound
        // view to be a ConstraintLayout.
        return new ActivityPlayMusicBinding((ConstraintLayout) rootView, btnBack, btnMix, btnNext,
            btnPlay, btnPre, btnPremium, btnRepeat, imgBackGround, imgRotation, layout1, lnBanner,
            lnCenter, lnTop, totalSeekbar, tvNameArtis, tvTimeEnd, tvTimeStart, tvTitleMusic);
      }
      // Converts the id of the first missing view into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing required view ends bind with this unchecked exception instead of returning a
      // partial holder.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
