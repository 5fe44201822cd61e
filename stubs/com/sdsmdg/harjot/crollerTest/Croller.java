// Stand-in for com.sdsmdg.harjot.crollerTest.Croller (the Croller knob library), which no registry
// serves. Written from this app's callers only: a round knob showing its progress, 0..50.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * No touch handling here, so only setProgress moves it, unlike the library, where dragging turns
 * the knob.
 */
public class Croller extends View {

    /** Called with the new progress whenever it is set. */
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    /**
     * Fixed here; the library lets the maximum be configured.
     */
    private static final int MAX = 50;
    private static final float START_ANGLE = 120f;
    private static final float SWEEP = 300f;

    private int progress;
    private OnProgressChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public Croller(Context context) {
        super(context);
    }

    /**
     * Ignores attrs, unlike the library, which reads its colours and range from them.
     */
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Croller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return progress;
    }

    /** Clamps to 0..50, redraws and notifies the listener. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        if (listener != null) listener.onProgressChanged(this.progress);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float stroke = Math.min(cx, cy) / 8f;
        float r = Math.min(cx, cy) - stroke;
        if (r <= 0) return;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP, false, paint);
        paint.setColor(Color.CYAN);
        float sweep = SWEEP * progress / MAX;
        canvas.drawArc(oval, START_ANGLE, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r * 0.7f, paint);
        double a = Math.toRadians(START_ANGLE + sweep);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx + (float) Math.cos(a) * r * 0.5f, cy + (float) Math.sin(a) * r * 0.5f, stroke / 2f, paint);
    }
}
