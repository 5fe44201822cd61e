/*
 * Draws a circular gauge whose track covers the circle except for a gap centred at the bottom. The
 * progress part is drawn through a pie-slice clip, with an optional round thumb at its end. Size
 * and style come from XML attributes read once in the constructor. Both drawables are built lazily
 * in onDraw, and rebuild() drops them when the size, the thumb visibility or the progress colours
 * change. setProgress only redraws, since progress moves the clip and the thumb but not the
 * drawables.
 */
package com.example.volumebooster.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.normedor.booster.bass.booster.R;

/**
 * An arc gauge: a track arc with a gap at the bottom and, over it, the progress arc (0..1 of the
 * track) in the progress gradient. Both arcs are TrackDrawables; the progress one is clipped to
 * the swept part. An optional round thumb marks the progress end.
 */
public class GaugeSeekBar extends View {

    /**
     * The fraction of the swept arc, always 0..1 when set through setProgress.
     */
    private float progress;
    private boolean showThumb;
    private boolean showProgress;
    private boolean thumbOutside;
    /**
     * Half the bottom gap in degrees, measured from straight down on each side; 45 leaves a
     * 90-degree gap.
     */
    private float startAngle;
    private float trackWidth;
    private float progressWidth;
    private float thumbRadius;
    private int[] trackGradientArray;
    private int[] progressGradientArray;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TrackDrawable trackDrawable;
    private TrackDrawable progressDrawable;

    public GaugeSeekBar(Context context) {
        this(context, null);
    }

    public GaugeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GaugeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GaugeSeekBar, defStyleAttr, 0);
        try {
            startAngle = a.getFloat(R.styleable.GaugeSeekBar_startAngleDegrees, 45f);
            trackWidth = a.getDimension(R.styleable.GaugeSeekBar_trackWidth, 8 * density);
            // Read after trackWidth, which is its default, so the order of these reads matters.
            progressWidth = a.getDimension(R.styleable.GaugeSeekBar_progressWidth, trackWidth);
            thumbRadius = a.getDimension(R.styleable.GaugeSeekBar_thumbRadius, 10 * density);
            showThumb = a.getBoolean(R.styleable.GaugeSeekBar_showThumb, true);
            showProgress = a.getBoolean(R.styleable.GaugeSeekBar_showProgress, true);
            thumbOutside = a.getBoolean(R.styleable.GaugeSeekBar_isThumbOutside, false);
            thumbPaint.setColor(a.getColor(R.styleable.GaugeSeekBar_thumbColor, Color.WHITE));
            trackGradientArray = readColors(a, R.styleable.GaugeSeekBar_trackGradient, new int[]{Color.parseColor("#33FFFFFF")});
            progressGradientArray = readColors(a, R.styleable.GaugeSeekBar_progressGradient, new int[]{Color.parseColor("#32FDFF")});
        } finally {
            a.recycle();
        }
    }

    /**
     * An unset attribute, or one that is not a reference, gives id 0. An empty array resource also
     * falls back, so the constructor always leaves at least one colour.
     */
    private int[] readColors(TypedArray a, int index, int[] fallback) {
        int id = a.getResourceId(index, 0);
        if (id == 0) return fallback;
        int[] colors = getResources().getIntArray(id);
        return colors.length == 0 ? fallback : colors;
    }

    public float getProgress() {
        return progress;
    }

    /** Progress as a fraction of the track, clamped to 0..1. */
    public void setProgress(float progress) {
        // 1.3 becomes 1, and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setShowThumb(boolean showThumb) {
        this.showThumb = showThumb;
        rebuild();
    }

    public int[] getProgressGradientArray() {
        return progressGradientArray;
    }

    public void setProgressGradientArray(int[] progressGradientArray) {
        this.progressGradientArray = progressGradientArray;
        rebuild();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuild();
    }

    private void rebuild() {
        trackDrawable = null;
        progressDrawable = null;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float margin() {
        float m = Math.max(trackWidth, progressWidth) / 2f;
        // Leaves room at the rim for the widest stroke and, when shown, the thumb. Widths 8 and 8
        // with a thumb radius of 10 give 10; without the thumb they give 4.
        return showThumb ? Math.max(m, thumbRadius) : m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = radius();
        // The radius is zero before layout, so nothing can be drawn yet.
        if (radius <= 0) return;
        PointF center = new PointF(getWidth() / 2f, getHeight() / 2f);
        if (trackDrawable == null) {
            trackDrawable = new TrackDrawable(center, radius, margin(), trackGradientArray, startAngle, trackWidth, null);
            progressDrawable = new TrackDrawable(center, radius, margin(), progressGradientArray, startAngle, progressWidth, null);
        }
        trackDrawable.draw(canvas, thumbOutside);
        if (!showProgress && !showThumb) return;
        // The arc runs clockwise from startAngle + 90 degrees over 360 - 2 * startAngle degrees.
        float sweep = (360f - 2 * startAngle) * progress;
        // With startAngle 45 and progress 0.5, the sweep is 135 degrees starting at 135, so the
        // end lands at 270, straight up.
        float from = startAngle + 90f;
        // Zero progress would give an empty slice, so the progress arc is skipped.
        if (showProgress && progress > 0f) {
            Path wedge = new Path();
            wedge.moveTo(center.x, center.y);
            // The slice's bounding circle is twice the gauge radius, so the clip covers whole
            // strokes out to the rim.
            float big = radius * 2;
            wedge.arcTo(new RectF(center.x - big, center.y - big, center.x + big, center.y + big), from, sweep);
            wedge.close();
            // save and restore limit the clip to the progress arc, so the thumb below is drawn
            // unclipped.
            canvas.save();
            canvas.clipPath(wedge);
            progressDrawable.draw(canvas, thumbOutside);
            canvas.restore();
        }
        if (showThumb) {
            // The thumb sits the margin's distance inside the rim, the same margin both drawables
            // receive, or a further 60 pixels in when thumbOutside is set.
            float r = radius - margin() - (thumbOutside ? 60f : 0f);
            double angle = Math.toRadians(from + sweep);
            // cos and sin follow Canvas angles, which run clockwise from the positive x-axis
            // because y grows downward, matching arcTo.
            canvas.drawCircle(center.x + (float) (r * Math.cos(angle)), center.y + (float) (r * Math.sin(angle)), thumbRadius, thumbPaint);
        }
    }
}
