/*
 * Draws a ring of 30 small dots around the view's centre as a progress dial. Callers set the
 * app-opened flag and a progress index through updateDotIndex, which calculateProgress can supply.
 * onDraw then picks a paint for each dot: the secondary paint, a shared primary paint recoloured
 * from primaryProgressColors, or the dim paint, which overrides both. Only the even positions 6 to
 * 26 can ever show progress colour, and every other position is always dim.
 */
package com.example.volumebooster.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.normedor.booster.bass.booster.R;

public class CircularDotViewPink extends View {

    private Paint circlePaintSecondary; // Default dots
    private Paint circlePaintPrimary; // Progress dots
    private Paint dimDotPaint; // Dim dots
    /**
     * When false, every non-dim dot uses the secondary paint, whatever currentDotIndex holds.
     */
    private boolean isAppOpened = false;

    private int totalDots = 30;
    /**
     * The value is in dp, and onDraw uses it directly as the ring radius, so dot centres sit 125
     * dp from the view centre.
     */
    private float circleDiameter = 125f;
    private float dotDiameter = 4f;

    /**
     * Highest 1-based dot position drawn in progress colour; any value below 6 colours nothing.
     */
    private int currentDotIndex = -1; // Initially none filled
    /**
     * Indexed by dot position minus 6, so position 26 reads index 20 and any replacement array
     * needs at least 21 entries.
     */
    private int[] primaryProgressColors; // Custom colors for the progress dots

    public CircularDotViewPink(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintObjects(context, attrs);
    }

    private void initPaintObjects(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularDotView);

        primaryProgressColors = new int[] {
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e"),
                Color.parseColor("#c79c3e")
        };

        circlePaintSecondary = new Paint();
        circlePaintSecondary.setAntiAlias(true);
        circlePaintSecondary.setColor(Color.parseColor("#FFFFFF")); // Secondary color
        circlePaintSecondary.setStyle(Paint.Style.FILL);

        dimDotPaint = new Paint();
        dimDotPaint.setAntiAlias(true);
        dimDotPaint.setColor(Color.parseColor("#1f1c1f")); // Dim color
        dimDotPaint.setStyle(Paint.Style.FILL);

        circlePaintPrimary = new Paint();
        circlePaintPrimary.setAntiAlias(true);
        // No colour is set here because onDraw assigns one from primaryProgressColors just before
        // each progress dot is drawn.
        circlePaintPrimary.setStyle(Paint.Style.FILL); // Primary color will be dynamic

        a.recycle();
    }

    /**
     * Toggle app state; progress dots are only drawn while the app is opened.
     */
    public void setIsAppOpened(boolean appOpened) {
        isAppOpened = appOpened;
        // Clears progress so no dot stays coloured until updateDotIndex is called again.
        currentDotIndex = -1; // Reset dots when app state changes
        invalidate();
    }

    /**
     * Update secondary circle color.
     */
    public void setProgressSecondaryColor(int color) {
        circlePaintSecondary.setColor(color);
        invalidate();
    }

    /**
     * Update primary progress colors for progress dots.
     */
    public void setProgressPrimaryColor(int[] colors) {
        // The caller's array is kept as the same object, so later edits to it show up on the next
        // redraw.
        primaryProgressColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleDiameter, getResources().getDisplayMetrics());
        float dotSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dotDiameter, getResources().getDisplayMetrics());

        // getWidth() / 2 is integer division, so a width of 301 gives a centre at 150.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        for (int i = 1; i <= 30; i++) {
            Paint paintToUse = circlePaintSecondary; // Default to secondary paint

            // With the app opened and currentDotIndex 10, positions 6 to 10 pass this test, but 7
            // and 9 are turned dim below, leaving 6, 8 and 10 coloured.
            if (i >= 6 && i <= 26 && isAppOpened && currentDotIndex >= 6 && i <= currentDotIndex) {
                paintToUse = circlePaintPrimary;
                // The single primary paint is recoloured on every pass, so this must happen in the
                // same iteration as the drawDot call that uses it.
                paintToUse.setColor(primaryProgressColors[i - 6]); // Update color per dot
            }

            // This check runs after the progress check, so dim always wins for these positions.
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 7  || i == 9  || i == 11  || i == 13 || i == 15 || i == 17 || i == 19 || i == 21  || i == 23  || i == 25 || i == 27 || i == 28 || i == 29 || i == 30) {
                paintToUse = dimDotPaint;
            }

            // Each step is 360 / 30 = 12 degrees, starting at 90. Because screen y points down, 90
            // is straight below the centre and larger angles move clockwise, so position 6 sits at
            // 150 degrees.
            drawDot(canvas, radiusPx, dotSizePx, centerX, centerY, (360f / totalDots) * (i - 1) + 90, paintToUse);
        }
    }

    private void drawDot(Canvas canvas, float radius, float dotSize, float centerX, float centerY, float angle, Paint paint) {
        // Converts polar coordinates (radius and angle in degrees) to screen coordinates around
        // the centre.
        float x = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
        float y = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));
        canvas.drawCircle(x, y, dotSize / 2, paint);
    }

    /**
     * Map a progress value in 5..25 to a progress index; -1 outside that range.
     */
    public int calculateProgress(int seekBarProgress) {
        if (seekBarProgress >= 5 && seekBarProgress <= 25) {
            // Integer arithmetic truncates: an input of 13 gives 8 * 15 / 20 = 6, 25 gives 15 and
            // 5 gives 0.
            return (seekBarProgress - 5) * 15 / 20;
        }
        return -1; // Inactive range
    }

    public int getCurrentDotIndex() {
        return currentDotIndex;
    }

    /**
     * Any value is stored without a range check, and then a redraw is requested.
     */
    public void updateDotIndex(int newDotIndex) {
        currentDotIndex = newDotIndex;
        invalidate();
    }
}
