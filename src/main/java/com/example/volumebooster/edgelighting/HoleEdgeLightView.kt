/*
 * Draws an animated outline around the view's bounds and a ring near its top-right corner, both
 * stroked with a sweep gradient whose rotation follows an infinitely repeating animator that
 * sweeps 0 to 360. Each constructor sets up the shared stroke paint and rebuilds the animator with
 * a listener that stores the angle and invalidates, so every frame onDraw builds a new gradient at
 * that angle. Corner radii are reread from Common on each draw, so values passed to the radius
 * setters last only until the next frame. Rotation begins only after startAnimation, and
 * setClockwiseRotation swaps the listener to run the angle backwards.
 */
package com.example.volumebooster.edgelighting

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.example.volumebooster.utils.Common

class HoleEdgeLightView : View {
    private val paint = Paint()
    private var currentAngle = 0f
    /**
     * At density 2 this default is 16 px; the constructors copy it into the paint before replacing
     * it with the stored width, so the paint keeps this value until setLightBorderWidth, while the
     * ring paint reads the field at draw time.
     */
    private var lightBorderWidth = convertDpToPixel(8, context)
    var currentAnimationSpeed = 1.0f
    private var animationDuration: Long = 5000
    /**
     * This animator has no listener and each constructor replaces it, so only the constructors'
     * animators move the angle.
     */
    private var animator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
        }

    var currentRadiusTop: Float = 0f
    var currentRadiusBottom: Float = 0f

    /**
     * The list is mirrored and starts and ends on the same colour, so with evenly spread stops the
     * sweep meets itself at 0 and 360 degrees without a visible seam.
     */
    private val colors = intArrayOf(
        Color.rgb(93, 255, 67),
        Color.rgb(109, 133, 255),
        Color.rgb(255, 67, 247),
        Color.rgb(255, 67, 247),
        Color.rgb(109, 133, 255),
        Color.rgb(93, 255, 67)
    )

    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lightBorderWidth

        // The listener turns each animated value into the angle used by createSweepGradient and
        // forces a redraw, which is what makes the light move.
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
        }

        // The speed is only stored here; the animator's duration changes only through
        // setAnimationSpeed.
        currentAnimationSpeed = Common.getProgressSpeed(context).toFloat()
        lightBorderWidth = Common.getProgressWidth(context).toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lightBorderWidth

        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
        }

        currentAnimationSpeed = Common.getProgressSpeed(context).toFloat()
        lightBorderWidth = Common.getProgressWidth(context).toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lightBorderWidth

        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
        }

        currentAnimationSpeed = Common.getProgressSpeed(context).toFloat()
        lightBorderWidth = Common.getProgressWidth(context).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reading these on every draw keeps the outline in step with the stored settings.
        currentRadiusTop = Common.getProgressTop(context).toFloat()
        currentRadiusBottom = Common.getProgressBottom(context).toFloat()

        val width = width.toFloat()
        val height = height.toFloat()

        // Paint setup for the stroke
        val strokePaint = Paint(paint)
        strokePaint.shader = createSweepGradient()

        // Rectangle with the top radius on the top corners and the bottom radius below
        val rectTopRounded = RectF(0f, 0f, width, height)
        // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left, so
        // the first four entries round the top corners and the last four the bottom ones.
        val radiiTop = FloatArray(8)
        radiiTop[0] = currentRadiusTop
        radiiTop[1] = currentRadiusTop
        radiiTop[2] = currentRadiusTop
        radiiTop[3] = currentRadiusTop
        radiiTop[4] = currentRadiusBottom
        radiiTop[5] = currentRadiusBottom
        radiiTop[6] = currentRadiusBottom
        radiiTop[7] = currentRadiusBottom
        val pathTop = Path()
        pathTop.addRoundRect(rectTopRounded, radiiTop, Path.Direction.CW)
        canvas.drawPath(pathTop, strokePaint)

        // The same rectangle again
        val rectBottomRounded = RectF(0f, 0f, width, height)
        val radiiBottom = FloatArray(8)
        radiiBottom[0] = currentRadiusTop
        radiiBottom[1] = currentRadiusTop
        radiiBottom[2] = currentRadiusTop
        radiiBottom[3] = currentRadiusTop
        radiiBottom[4] = currentRadiusBottom
        radiiBottom[5] = currentRadiusBottom
        radiiBottom[6] = currentRadiusBottom
        radiiBottom[7] = currentRadiusBottom
        val pathBottom = Path()
        // Both paths outline the same rectangle with the same corners, so neither draws a sharp
        // corner over the other's rounded one.
        pathBottom.addRoundRect(rectBottomRounded, radiiBottom, Path.Direction.CW)
        canvas.drawPath(pathBottom, strokePaint)

        // Light Circle top right

        val circleCenterX = width - convertDpToPixel(40, context)
        val circleCenterY = convertDpToPixel(40, context)
        val circleRadius = convertDpToPixel(20, context)


        val circlePaint = Paint(paint)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = lightBorderWidth
        circlePaint.shader = createSweepGradient()

        // The ring is shifted one radius left and down, so at density 2 on a 1080 px wide view its
        // centre lands at x 960, y 120 with radius 40.
        canvas.drawCircle(circleCenterX - circleRadius, circleCenterY + circleRadius, circleRadius, circlePaint)
    }

    private fun createSweepGradient(): Shader {
        // The gradient is centred on the view, so the outline and the ring turn about the same
        // point and their colours stay in step.
        val centerX = width / 2f
        val centerY = height / 2f
        val gradient = SweepGradient(centerX, centerY, colors, null)
        val matrix = Matrix()
        matrix.setRotate(currentAngle, centerX, centerY)
        gradient.setLocalMatrix(matrix)
        return gradient
    }

    fun startAnimation() {
        animator.start()
    }

    fun stopAnimation() {
        // Pausing holds the current angle, but startAnimation calls start, which runs the animator
        // again from 0.
        animator.pause()
    }

    private fun convertDpToPixel(dp: Int, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    fun setAnimationSpeed(speed: Float) {
        currentAnimationSpeed = speed
        // One full turn takes 2000 ms divided by speed: speed 2 gives 1000 ms, speed 0.5 gives
        // 4000 ms.
        animationDuration = (2000L / speed).toLong()
        animator.duration = animationDuration
    }

    fun setLightBorderWidth(newWidth: Float) {
        lightBorderWidth = newWidth
        paint.strokeWidth = lightBorderWidth
        invalidate()
    }

    fun setCornerRadiusTop(radius: Float) {
        // onDraw overwrites this from Common, so the value shows only if the stored value matches
        // it.
        currentRadiusTop = radius
        invalidate()
    }

    fun setCornerRadiusBottom(radius: Float) {
        currentRadiusBottom = radius
        invalidate()
    }

    fun setClockwiseRotation(clockwise: Boolean) {
        if (clockwise) {
            // All listeners are removed first so that only one of them sets the angle; the
            // counter-clockwise branch maps 0..360 to 360..0, so an animated value of 90 gives an
            // angle of 270.
            animator.removeAllUpdateListeners()
            animator.addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
        } else {
            animator.removeAllUpdateListeners()
            animator.addUpdateListener { animation ->
                currentAngle = 360f - (animation.animatedValue as Float)
                invalidate()
            }
        }
    }
}
