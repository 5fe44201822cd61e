/*
 * Draws one bar at the view's left edge, filled with a bottom-to-top gradient, whose height pulses
 * while its animator runs. init only builds the looping ValueAnimator, so nothing moves until
 * startAnimation1 is called. Each animator frame stores a new height in currentBarHeight and
 * invalidates. onDraw then rebuilds the gradient and paint from that height and customColors.
 */
package com.example.volumebooster.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.roundToInt

class BaseCustomeBarChartView : View {

    /**
     * Bar height in pixels, rewritten on each animator frame and read by onDraw; it stays 0 until
     * startAnimation1 runs.
     */
    private var currentBarHeight: Int = 0

    private var barAnimator: ValueAnimator? = null

    private var barWidth: Int = 0
    private var barHeightMultiplier: Int = 0

    private var customColors = intArrayOf(
        Color.parseColor("#8215FF"),
        Color.parseColor("#8215FF"),
    )

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Set up the initial values for bar width and height
        barWidth = dpToPx(50)
        barHeightMultiplier = dpToPx(230)

        // Animator for the bar
        barAnimator = ValueAnimator.ofFloat(0.4f, 0.8f, 0.5f, 0.7f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 550
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // The keyframes are fractions of barHeightMultiplier. With density 2 that is 460
                // px, so a frame value of 0.5 gives a 230 px bar.
                currentBarHeight = (barHeightMultiplier * value).toInt()
                invalidate()
            }
        }

    }

    /**
     * The gradient runs from the bottom edge up to the bar top, so the whole color list spans the
     * current bar height rather than the view height.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Create gradient for the bar
        val gradientBar1 = LinearGradient(
            0f, height.toFloat(), 0f, height.toFloat() - currentBarHeight,
            customColors, null, Shader.TileMode.CLAMP
        )

        // Create and draw the bar
        val paint1 = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = gradientBar1 }
        canvas.drawRect(
            0f,
            (height - currentBarHeight).toFloat(),
            barWidth.toFloat(),
            height.toFloat(),
            paint1
        )
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    // Function to start the bar animation
    fun startAnimation1() {
        barAnimator?.start()
    }

    // Function to stop the animation
    fun stopAnimation() {
        // cancel leaves the last frame's height in currentBarHeight, so the bar stays drawn at
        // that height rather than emptying.
        barAnimator?.cancel()
    }

    /**
     * The colors go to LinearGradient with null positions, which needs at least two entries; the
     * new list takes effect on the next draw.
     */
    fun setColors(colors: IntArray) {
        customColors = colors
        invalidate() // Redraw the view with new colors
    }
}
