/*
 * Draws a rounded-rectangle outline along the view's bounds, stroked with a sweep gradient whose
 * rotation follows an endlessly repeating animator. Each animator tick stores an angle and
 * invalidates the view. onDraw then reads the corner radii from Common, builds a freshly rotated
 * gradient from that angle and strokes the outline. Stroke width and speed start from Common
 * values in init, and setters later change width, speed, radii and direction; nothing moves until
 * startAnimation is called.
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

class FullLightView : View {
    private val paint = Paint()
    /**
     * The six colors are mirrored, so the first and last match and no seam shows where the sweep
     * wraps from 360 back to 0.
     */
    private val colors: IntArray
    private var currentAngle = 0f

    /**
     * This initializer runs before the init block, which replaces the value with half of Common's
     * stored width.
     */
    private var lightBorderWidth = convertDpToPixel(8, context)

    private var animationDuration = 5000L

    var currentRadiusTop = 50f

    var currentRadiusBottom = 50f

    var currentAnimationSpeed = 1f

    /**
     * This first animator has no listener, and init replaces it with one that drives the redraws.
     */
    private var animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = animationDuration
        repeatCount = ValueAnimator.INFINITE
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        val neonTurquoise = Color.rgb(93, 255, 67)
        val lightPurple = Color.rgb(109, 133, 255)
        val brightPink = Color.rgb(255, 67, 247)

        colors = intArrayOf(
            neonTurquoise, lightPurple, brightPink, brightPink, lightPurple, neonTurquoise
        )

        currentAnimationSpeed = Common.getProgressSpeed(context).toFloat()
        lightBorderWidth = Common.getProgressWidth(context) / 2f

        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lightBorderWidth
        }

        // Each tick gives a value from 0 to 360 over one duration and then repeats. Storing the
        // value and invalidating makes onDraw paint the gradient at the new angle.
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                currentAngle = animation.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Radii are read from Common on every frame, so they replace any value passed to the
        // radius setters before the next draw.
        val baseRadius = Common.getProgressTop(context).toFloat()
        currentRadiusTop = baseRadius
        currentRadiusBottom = Common.getProgressBottom(context).toFloat()

        val width = width.toFloat()
        val height = height.toFloat()

        // Draw top corners
        val topCornersPaint = Paint(paint).apply {
            // A copy of the base paint gets a new shader each frame, because the rotation is baked
            // into the gradient's local matrix.
            shader = createSweepGradient()
        }
        val topRect = RectF(0f, 0f, width, height)
        val topPath = Path().apply {
            // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left: the
            // top radius on the top corners, the bottom radius below.
            addRoundRect(
                topRect, floatArrayOf(
                    currentRadiusTop,
                    currentRadiusTop,
                    currentRadiusTop,
                    currentRadiusTop,
                    currentRadiusBottom, currentRadiusBottom, currentRadiusBottom, currentRadiusBottom
                ), Path.Direction.CW
            )
        }
        canvas.drawPath(topPath, topCornersPaint)

        // Draw bottom corners
        val bottomPath = Path().apply {
            // Same rectangle with the same corners, so neither path draws a sharp corner over the
            // other's rounded one.
            addRoundRect(
                topRect, floatArrayOf(
                    currentRadiusTop, currentRadiusTop, currentRadiusTop, currentRadiusTop,
                    currentRadiusBottom, currentRadiusBottom, currentRadiusBottom, currentRadiusBottom
                ), Path.Direction.CW
            )
        }
        canvas.drawPath(bottomPath, topCornersPaint)
    }


    private fun createSweepGradient(): Shader {
        val centerX = width / 2f
        val centerY = height / 2f
        val sweepGradient = SweepGradient(centerX, centerY, colors, null)
        val matrix = Matrix()
        // Rotating the whole gradient about the view's center makes the colors appear to circle
        // the outline.
        matrix.setRotate(currentAngle, centerX, centerY)
        sweepGradient.setLocalMatrix(matrix)
        return sweepGradient
    }

    fun startAnimation() {
        animator.start()
    }

    fun stopAnimation() {
        // Pausing keeps the animator's current value, so the gradient holds its last angle.
        animator.pause()
    }

    private fun convertDpToPixel(dp: Int, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    fun setAnimationSpeed(speed: Float) {
        currentAnimationSpeed = speed
        // Speed counts turns per two seconds: speed 2 gives 1000 ms per turn, and speed 0.5 gives
        // 4000 ms.
        animationDuration = (2000 / speed).toLong()
        animator.duration = animationDuration
    }

    fun setLightBorderWidth(newWidth: Float) {
        lightBorderWidth = newWidth
        paint.strokeWidth = lightBorderWidth
        invalidate()
    }

    fun setCornerRadiusTop(radius: Float) {
        currentRadiusTop = radius
        invalidate()
    }

    fun setCornerRadiusBottom(radius: Float) {
        currentRadiusBottom = radius
        invalidate()
    }

    fun setClockwiseRotation(clockwise: Boolean) {
        if (clockwise) {
            // Old listeners are removed first so that only one listener writes currentAngle. The
            // counter-clockwise branch maps 0..360 to 360..0, so the angle falls as the animator
            // advances.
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
