/*
 * Typed view holder for the fragment_music layout, exposing eight of its views, among them an
 * AppCompatEditText, a ProgressBar and a RecyclerView, as public final fields. A concrete subclass
 * finds the views and passes them to the protected constructor, which assigns each field once. The
 * static inflate and bind factories all end in ViewDataBinding calls tied to
 * R.layout.fragment_music and use the default binding component unless a deprecated overload
 * receives one.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normedor.booster.bass.booster.R;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edtCancel;

  @NonNull
  public final AppCompatEditText edtSearchMusic;

  /**
   * fragmentMusic is typed as ConstraintLayout, so callers can use its ConstraintLayout methods
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout fragmentMusic;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvMusic;

  @NonNull
  public final ImageView searchList;

  @NonNull
  public final TextView tvSetting;

  /**
   * Parameters are in the same alphabetical order as the fields, and a subclass must pass its
   * views in this order.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edtCancel, AppCompatEditText edtSearchMusic, ConstraintLayout fragmentMusic,
      LinearLayout lnHeader, ProgressBar progressBar, RecyclerView rcvMusic, ImageView searchList,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCancel = edtCancel;
    this.edtSearchMusic = edtSearchMusic;
    this.fragmentMusic = fragmentMusic;
    this.lnHeader = lnHeader;
    this.progressBar = progressBar;
    this.rcvMusic = rcvMusic;
    this.searchList = searchList;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so one installed later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the binding that ViewDataBinding.bind produces for fragment_music, cast to
    // this type.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
