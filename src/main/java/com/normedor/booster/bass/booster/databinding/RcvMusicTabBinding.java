/*
 * Abstract data binding base for the rcv_music_tab row, holding a bar visualizer, the row
 * container, artist and title text views, and a thumbnail. A concrete subclass resolves the views
 * and calls the protected constructor. Callers get instances through the static inflate and bind
 * methods. The overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated ones that take it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.volumebooster.custom.BarVisualizerView;
import com.normedor.booster.bass.booster.R;

public abstract class RcvMusicTabBinding extends ViewDataBinding {
    @NonNull
    public final BarVisualizerView barVir;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final TextView nameArtis;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView titleMusic;
  /**
   * Two parameters are TextViews, nameArtis then titleMusic, so the subclass must pass them in
   * that order or each field would hold the other's view.
   */
  protected RcvMusicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarVisualizerView barVir, LinearLayout itemView, TextView nameArtis, ImageView thumb,
      TextView titleMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barVir = barVir;
    this.itemView = itemView;
    this.nameArtis = nameArtis;
    this.thumb = thumb;
    this.titleMusic = titleMusic;
  }
  @NonNull
  public static RcvMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RcvMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcvMusicTabBinding>inflateInternal(inflater, R.layout.rcv_music_tab, root, attachToRoot, component);
  }
  @NonNull
  public static RcvMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RcvMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the row comes back detached with no parent layout
    // parameters, ready for the caller to add.
    return ViewDataBinding.<RcvMusicTabBinding>inflateInternal(inflater, R.layout.rcv_music_tab, null, false, component);
  }
  public static RcvMusicTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RcvMusicTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rcv_music_tab; any other layout's binding would
    // fail here.
    return (RcvMusicTabBinding)bind(component, view, R.layout.rcv_music_tab);
  }
}
