/*
 * Holds five typed views of the fragment_color layout and the static factories that inflate or
 * bind it. The overloads without a component add DataBindingUtil's default one and delegate to
 * deprecated overloads. Those call ViewDataBinding with R.layout.fragment_color and cast the
 * result to this type. The constructor stores the views that FragmentColorBindingImpl passes in.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

public abstract class FragmentColorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnBottom;
    @NonNull
    public final LinearLayout lnTop;
    @NonNull
    public final SwitchCompat swOverlay;
    @NonNull
    public final SwitchCompat swShow;
    @NonNull
    public final TextView tvPre;

    /**
     * Views arrive in field order. The value i is the observed-field count, passed on to
     * ViewDataBinding; the implementation passes 0.
     */
    protected FragmentColorBinding(Object o, View view, int i, LinearLayout lnBottom, LinearLayout lnTop, SwitchCompat swOverlay, SwitchCompat swShow, TextView tvPre) {
        super(o, view, i);
        this.lnBottom = lnBottom;
        this.lnTop = lnTop;
        this.swOverlay = swOverlay;
        this.swShow = swShow;
        this.tvPre = tvPre;
    }

    /**
     * When z is true, the inflated root is attached to viewGroup.
     */
    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentColorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_color, viewGroup, z, obj);
    }

    /**
     * No parent and no attaching; the caller adds the root view.
     */
    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentColorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_color, null, false, obj);
    }

    /**
     * For a view already inflated from fragment_color; uses the default component.
     */
    public static FragmentColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentColorBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentColorBinding) bind(obj, view, R.layout.fragment_color);
    }
}
