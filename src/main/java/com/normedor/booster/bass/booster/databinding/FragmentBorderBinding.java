/*
 * Declares typed fields for the views of the fragment_border layout, plus static factories that
 * inflate or bind that layout. Each inflate overload without a component adds DataBindingUtil's
 * default one and delegates to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_border and casts the result to this type.
 * The bind pair works the same way for a view that is already inflated. The fields are final and
 * set once by the protected constructor, which FragmentBorderBindingImpl calls with views taken
 * from its bindings array.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.R;

/**
 * Abstract because FragmentBorderBindingImpl supplies the dirty-flag and rebind methods.
 */
public abstract class FragmentBorderBinding extends ViewDataBinding {
    /**
     * Comes from slot 18 of the implementation's bindings array; followClock below comes from slot
     * 16.
     */
    @NonNull
    public final LinearLayout counterClock;
    @NonNull
    public final LinearLayout followClock;
    @NonNull
    public final ImageView imgCounterClockwise;
    @NonNull
    public final ImageView imgFollowClockwise;
    @NonNull
    public final ImageView imgFull;
    @NonNull
    public final ImageView imgHole;
    @NonNull
    public final ImageView imgNotch;
    @NonNull
    public final ImageView imgWater;
    @NonNull
    public final LinearLayout lnBorder;
    @NonNull
    public final LinearLayout lnBorderOff;
    @NonNull
    public final LinearLayout lnBottom;
    @NonNull
    public final LinearLayout lnFull;
    @NonNull
    public final LinearLayout lnHole;
    /**
     * Unlike every other field, this view has no entry in the implementation's id table; it is
     * found through its view tag, which the implementation clears once mapped.
     */
    @NonNull
    public final LinearLayout lnNative;
    @NonNull
    public final LinearLayout lnNotch;
    @NonNull
    public final LinearLayout lnSeekbar;
    @NonNull
    public final LinearLayout lnSeekbarOff;
    @NonNull
    public final LinearLayout lnShape;
    @NonNull
    public final LinearLayout lnShapeOff;
    @NonNull
    public final LinearLayout lnTop;
    @NonNull
    public final LinearLayout lnWater;
    /**
     * seek1Off to seek4Off come from slots 27 to 30 of the implementation's bindings array, in
     * that order.
     */
    @NonNull
    public final SeekBar seek1Off;
    @NonNull
    public final SeekBar seek2Off;
    @NonNull
    public final SeekBar seek3Off;
    @NonNull
    public final SeekBar seek4Off;
    /**
     * skbBottom, skbTop, skbWidth and speedVolumeSeekbar come from slots 25, 24, 23 and 22, the
     * reverse of their declaration order.
     */
    @NonNull
    public final SeekBar skbBottom;
    @NonNull
    public final SeekBar skbTop;
    @NonNull
    public final SeekBar skbWidth;
    @NonNull
    public final SeekBar speedVolumeSeekbar;
    @NonNull
    public final TextView tvPre;

    /**
     * Views arrive in field order, not slot order. The object o is the binding component and i the
     * count of observed fields; both go straight to ViewDataBinding, and the implementation passes
     * 0 for i.
     */
    protected FragmentBorderBinding(Object o, View view, int i, LinearLayout counterClock, LinearLayout followClock, ImageView imgCounterClockwise, ImageView imgFollowClockwise, ImageView imgFull, ImageView imgHole, ImageView imgNotch, ImageView imgWater, LinearLayout lnBorder, LinearLayout lnBorderOff, LinearLayout lnBottom, LinearLayout lnFull, LinearLayout lnHole, LinearLayout lnNative, LinearLayout lnNotch, LinearLayout lnSeekbar, LinearLayout lnSeekbarOff, LinearLayout lnShape, LinearLayout lnShapeOff, LinearLayout lnTop, LinearLayout lnWater, SeekBar seek1Off, SeekBar seek2Off, SeekBar seek3Off, SeekBar seek4Off, SeekBar skbBottom, SeekBar skbTop, SeekBar skbWidth, SeekBar speedVolumeSeekbar, TextView tvPre) {
        super(o, view, i);
        this.counterClock = counterClock;
        this.followClock = followClock;
        this.imgCounterClockwise = imgCounterClockwise;
        this.imgFollowClockwise = imgFollowClockwise;
        this.imgFull = imgFull;
        this.imgHole = imgHole;
        this.imgNotch = imgNotch;
        this.imgWater = imgWater;
        this.lnBorder = lnBorder;
        this.lnBorderOff = lnBorderOff;
        this.lnBottom = lnBottom;
        this.lnFull = lnFull;
        this.lnHole = lnHole;
        this.lnNative = lnNative;
        this.lnNotch = lnNotch;
        this.lnSeekbar = lnSeekbar;
        this.lnSeekbarOff = lnSeekbarOff;
        this.lnShape = lnShape;
        this.lnShapeOff = lnShapeOff;
        this.lnTop = lnTop;
        this.lnWater = lnWater;
        this.seek1Off = seek1Off;
        this.seek2Off = seek2Off;
        this.seek3Off = seek3Off;
        this.seek4Off = seek4Off;
        this.skbBottom = skbBottom;
        this.skbTop = skbTop;
        this.skbWidth = skbWidth;
        this.speedVolumeSeekbar = speedVolumeSeekbar;
        this.tvPre = tvPre;
    }

    /**
     * Uses the default component. When z is true, the inflated root is attached to viewGroup, as
     * with LayoutInflater.
     */
    @NonNull
    public static FragmentBorderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library returning this layout's binding type for
     * R.layout.fragment_border.
     */
    @NonNull
    @Deprecated
    public static FragmentBorderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentBorderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_border, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentBorderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the no-parent overload, but the caller supplies the component; the parent is null
     * and the view is not attached.
     */
    @NonNull
    @Deprecated
    public static FragmentBorderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentBorderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_border, null, false, obj);
    }

    /**
     * Binds a view already inflated from fragment_border, using the default component.
     */
    public static FragmentBorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build for this view; the result is cast to
     * this type.
     */
    @Deprecated
    public static FragmentBorderBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentBorderBinding) bind(obj, view, R.layout.fragment_border);
    }
}
