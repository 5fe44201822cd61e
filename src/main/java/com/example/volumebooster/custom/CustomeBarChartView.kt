/*
 * Draws two bars side by side from the view's bottom, each filled with a gradient, and animates
 * their heights with two looping animators. Both animators share the same keyframes and timing.
 * startAnimation1 and startAnimation2 only decide which bar starts first; the other starts 200 ms
 * later through a posted Runnable. Every animator frame writes that bar's height field and
 * invalidates, and onDraw rebuilds both gradients from those fields. stopAnimation must drop the
 * pending delayed start as well as cancel the animators.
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

class CustomeBarChartView : View {


    /**
     * This is the horizontal gap between the two bars, so bar2's left edge is at barWidth +
     * barSpacing.
     */
    private var barSpacing: Int = 0
    private var currentBar2Height: Int = 0
    private var currentBar1Height: Int = 0

    private lateinit var bar1Animator: ValueAnimator
    private lateinit var bar2Animator: ValueAnimator
    // The delayed starts of the following bar, kept so that stopAnimation can withdraw them.
    private val startBar1 = Runnable { bar1Animator.start() }
    /**
     * These lambdas read the lateinit animators only when they run, which happens after init has
     * assigned them in the constructor.
     */
    private val startBar2 = Runnable { bar2Animator.start() }

    private var barWidth: Int = 0
    private var barHeightMultiplier: Int = 0

    /**
     * LinearGradient spreads these eighteen colors evenly along each bar, from the bottom to the
     * current top. The top of a bar therefore always shows the last color, whatever its height.
     */
    private val customColors = intArrayOf(
        Color.parseColor("#32FDFF"),
        Color.parseColor("#01FCFF"),
        Color.parseColor("#25FBDA"),
        Color.parseColor("#76F88A"),
        Color.parseColor("#C1F33F"),
        Color.parseColor("#FAE709"),
        Color.parseColor("#FFB201"),
        Color.parseColor("#FF7901"),
        Color.parseColor("#FF7A15"),
        Color.parseColor("#FF5706"),

        Color.parseColor("#FF5E38"),
        Color.parseColor("#FF300E"),
        Color.parseColor("#FF1914"),
        Color.parseColor("#FF1614"),
        Color.parseColor("#FF1A1A"),
        Color.parseColor("#FF1F1E"),
        Color.parseColor("#FF1A1A"),
        Color.parseColor("#FF1A1A"),
    )

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Set up the initial values for bar width, height, and spacing
        barWidth = dpToPx(12)
        barSpacing = dpToPx(1)
        // The keyframes scale this value. With density 2 it is 300 px, so a frame value of 0.5
        // draws a 150 px bar.
        barHeightMultiplier = dpToPx(150)

        // Animator for first bar (bar1)
        bar1Animator = ValueAnimator.ofFloat(0.8f, 0.5f, 0.7f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                currentBar1Height = (barHeightMultiplier * value).toInt()
                invalidate()
            }
        }

        // Animator for second bar (bar2)
        bar2Animator = ValueAnimator.ofFloat(0.8f, 0.5f, 0.7f, 1f).apply {
            // This uses the same keyframes and timing as bar1. The two bars differ only by the
            // start offset chosen in startAnimation1 or startAnimation2.
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                currentBar2Height = (barHeightMultiplier * value).toInt()
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Create gradients for bar1 and bar2
        val gradientBar1 = LinearGradient(
            0f, height.toFloat(), 0f, height.toFloat() - currentBar1Height,
            customColors, null, Shader.TileMode.CLAMP
        )
        val gradientBar2 = LinearGradient(
            0f, height.toFloat(), 0f, height.toFloat() - currentBar2Height,
            customColors, null, Shader.TileMode.CLAMP
        )

        // Create and draw the first bar (bar1)
        val paint1 = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = gradientBar1 }
        canvas.drawRect(
            0f,
            (height - currentBar1Height).toFloat(),
            barWidth.toFloat(),
            height.toFloat(),
            paint1
        )

        // Create and draw the second bar (bar2)
        val paint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = gradientBar2 }
        // With density 2, bars are 24 px wide with a 2 px gap. bar1 covers 0-24 and bar2 covers
        // 26-50 from the view's left edge.
        canvas.drawRect(
            (barWidth + barSpacing).toFloat(),
            (height - currentBar2Height).toFloat(),
            (barWidth * 2 + barSpacing).toFloat(),
            height.toFloat(),
            paint2
        )
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    // Function to start Animation 1 (first bar animates first)
    fun startAnimation1() {
        bar1Animator.start()
        // 200 ms is half the 400 ms cycle, so bar2 runs half a cycle behind bar1. Calling this
        // again restarts bar1 and queues another delayed start.
        postDelayed(startBar2, 200) // Delay before bar2 animation starts
    }

    // Function to start Animation 2 (second bar animates first)
    fun startAnimation2() {
        bar2Animator.start()
        postDelayed(startBar1, 200) // Delay before bar1 animation starts
    }

    // Function to stop animations
    fun stopAnimation() {
        // Pending delayed starts are withdrawn first; otherwise one could fire after the cancel
        // and restart a bar. cancel leaves each bar at its last height.
        removeCallbacks(startBar1)
        removeCallbacks(startBar2)
        bar1Animator.cancel()
        bar2Animator.cancel()
    }
}
