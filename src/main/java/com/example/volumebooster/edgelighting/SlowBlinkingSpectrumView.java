/*
 * Draws four thin vertical bars, centered across the view and rising from its bottom edge, like a
 * small audio spectrum. Each bar has its own repeating animator sweeping 0 to 1 and back. Every
 * update eases that value, scales it by a fresh random factor, stores it in columnHeights and
 * requests a redraw. onDraw then turns the stored fractions into gradient-filled rectangles. The
 * animators start during construction and again on attach, and are ended on detach.
 */
package com.example.volumebooster.edgelighting;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public class SlowBlinkingSpectrumView extends View {
    private static final int COLUMN_COUNT = 4; // Number of columns

    private static final float COLUMN_WIDTH = 10; // Width of each column
    private static final float COLUMN_GAP = 15; // Gap between columns

    private static final float SLOW_DOWN_FACTOR = 10.0f; // Factor to slow down the animation

    private static final long ANIMATION_DURATION = 8000; // Animation duration in milliseconds

    private static final float COLUMN_SLOW_DOWN_FACTOR = 4.0f; // Factor to slow down each column's animation

    private Paint paint;
    private float[] columnHeights = new float[COLUMN_COUNT]; // Heights of the columns
    private ValueAnimator[] blinkingAnimators = new ValueAnimator[COLUMN_COUNT];
    private Random random = new Random();

    public SlowBlinkingSpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < COLUMN_COUNT; i++) {
            blinkingAnimators[i] = ValueAnimator.ofFloat(0f, 1f);
            blinkingAnimators[i].setInterpolator(new LinearInterpolator());
            // 8000 * 10 / 4 gives 20000 ms per sweep, and with REVERSE repeat each bar rises for
            // 20 s, falls for the next 20 s, and repeats until ended.
            blinkingAnimators[i].setDuration((long) (ANIMATION_DURATION * SLOW_DOWN_FACTOR / COLUMN_SLOW_DOWN_FACTOR));
            blinkingAnimators[i].setRepeatCount(ValueAnimator.INFINITE);
            blinkingAnimators[i].setRepeatMode(ValueAnimator.REVERSE);

            // The anonymous listener can't capture the changing loop variable, so this final copy
            // tells each listener which column it owns.
            final int index = i;
            blinkingAnimators[i].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animationValue = (float) animation.getAnimatedValue();
                    // Apply easing function
                    animationValue = easeOutQuart(animationValue);
                    // A new random draw on every frame makes the bar jitter between 0 and the
                    // eased value, so stored heights stay in [0, 1).
                    columnHeights[index] = animationValue * random.nextFloat(); // Eased value scaled by a random factor
                    invalidate();
                }
            });
        }

        startBlinkingAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The bars span 4 * 10 + 3 * 15 = 85 px in total, so on a 185 px wide view the first bar
        // starts at x = 50 and the group is centered.
        float startX = (width - (COLUMN_COUNT * COLUMN_WIDTH + (COLUMN_COUNT - 1) * COLUMN_GAP)) / 2;

        for (int i = 0; i < COLUMN_COUNT; i++) {
            // A height fraction of 0.25 on a 400 px tall view gives top = 300, so the bar covers
            // the bottom 100 px.
            float top = height - (height * columnHeights[i]);
            // The gradient is rebuilt for each bar because it runs from that bar's own top to the
            // view bottom, so the full color range always fits the current height.
            int[] colors = new int[]{
                    Color.parseColor("#fe8e83"), // Start color
                    Color.parseColor("#b96dc5")  // End color
            };
            float[] colorStops = new float[]{0f, 1.0f};

// Vertical gradient from the top of the column to the bottom of the view
            LinearGradient gradient = new LinearGradient(startX, top, startX, height, colors, colorStops, Shader.TileMode.CLAMP);
            paint.setShader(gradient);


            canvas.drawRect(startX, top, startX + COLUMN_WIDTH, height, paint);
            startX += COLUMN_WIDTH + COLUMN_GAP;
        }
    }

    public void startBlinkingAnimation() {
        for (int i = 0; i < COLUMN_COUNT; i++) {
            blinkingAnimators[i].start();
        }
    }

    public void stopBlinkingAnimation() {
        for (int i = 0; i < COLUMN_COUNT; i++) {
            blinkingAnimators[i].end();
        }
    }

    // The animators stop when the view leaves its window and start again when it is back.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBlinkingAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBlinkingAnimation();
    }

    private float easeOutQuart(float input) {
        // The pre-decrement runs first, so this computes 1 - (x - 1)^4: 0 maps to 0, 1 to 1, and
        // 0.5 to 1 - 0.0625 = 0.9375, rising fast and then flattening.
        return 1 - (--input) * input * input * input;
    }
}
