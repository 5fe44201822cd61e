/*
 * View binding for the item_rcv_sound_preset layout. It holds an image, a text view and the root
 * RelativeLayout, which it exposes both through getRoot and as the preset field. inflate builds
 * the tree, and bind resolves the two child views and fails on the first one that is absent.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normedor.booster.bass.booster.R;

public final class ItemRcvSoundPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final RelativeLayout preset;

  @NonNull
  public final TextView tvPre;

  private ItemRcvSoundPresetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPre,
      @NonNull RelativeLayout preset, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.imgPre = imgPre;
    this.preset = preset;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvSoundPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvSoundPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout parameters; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rcv_sound_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvSoundPresetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_pre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      // The preset view is the root itself, so it is taken straight from rootView instead of being
      // looked up, and the cast fails only if the root is not a RelativeLayout.
      RelativeLayout preset = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so if only tv_pre is missing the exception names
      // tv_pre, not img_pre.
      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      return new ItemRcvSoundPresetBinding((RelativeLayout) rootView, imgPre, preset, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
