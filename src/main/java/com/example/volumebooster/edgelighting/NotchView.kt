/*
 * Draws an animated glowing border around the view's rounded-rectangle bounds, plus a filled notch
 * shape with a dark bar and a round dot at the top centre. A repeating ValueAnimator moves
 * currentAngle from 0 to 360, and its update listener invalidates the view. Each onDraw then
 * builds a fresh SweepGradient rotated by that angle, so the colours appear to travel around the
 * edge. Corner radii are read from Common on every draw, while stroke width, speed and direction
 * go through the setters. The private animator is started only by startAnimation.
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

class NotchView : View {
    private val paint = Paint()
    /**
     * Rotation of the gradient in degrees, kept in 0 to 360 by the update listener and read by
     * createSweepGradient.
     */
    private var currentAngle = 0f

    /**
     * onDraw reloads both radii from Common, so a value assigned here or through the setters holds
     * only until the next draw.
     */
    var currentRadiusTop = 0f
    var currentRadiusBottom = 0f

    /**
     * The initializer runs after the super constructor, so context is available here; 8 dp at
     * density 3 gives 24 px.
     */
    private var lightBorderWidth: Float = convertDpToPixel(8, context)

    /**
     * Milliseconds for one full 360-degree turn of the gradient.
     */
    private var animationDuration = 5000L
    var currentAnimationSpeed = 1f

    /**
     * This animator has no update listener, and the init block replaces it with one that does.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = animationDuration
        repeatCount = ValueAnimator.INFINITE
    }

    /**
     * The list is symmetric and starts and ends with the same green, so the gradient shows no seam
     * where 360 degrees meets 0.
     */
    private val colors = intArrayOf(
        Color.rgb(93,255,67),
        Color.rgb(109,133,255),
        Color.rgb(255,67,247),
        Color.rgb(255,67,247),
        Color.rgb(109,133,255),
        Color.rgb(93,255,67)
    )


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 2.75 gives 41.25
     * + 0.5, which is 41.
     */
    fun dpToPx(dp: Int): Int {
        val density: Float = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Rounds to the nearest dp: 41 px at density 2.75 is about 14.9, plus 0.5, which gives 15.
     */
    fun pxToDp(px: Int): Int {
        val density: Float = resources.displayMetrics.density
        return (px / density + 0.5f).toInt()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs for every constructor, after the property initializers above it, in declaration order.
     */
    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lightBorderWidth
        }

        // Each frame stores the animated value as the angle and invalidates, which calls onDraw
        // with the new rotation.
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

        currentRadiusTop = Common.getProgressTop(context).toFloat()
        currentRadiusBottom = Common.getProgressBottom(context).toFloat()

        val width = width.toFloat()
        val height = height.toFloat()

        // The copy keeps the stroke style and width from paint, and the new shader captures the
        // angle at the time of this draw.
        val lightPaint = Paint(paint).apply {
            shader = createSweepGradient()
        }

        // Draw main rectangle
        val radiiTop = FloatArray(8).also {
            // Each corner takes an x,y radius pair, clockwise from top left, so these eight values
            // round the top corners with one radius and the bottom corners with the other.
            it[0] = currentRadiusTop
            it[1] = currentRadiusTop
            it[2] = currentRadiusTop
            it[3] = currentRadiusTop
            it[4] = currentRadiusBottom
            it[5] = currentRadiusBottom
            it[6] = currentRadiusBottom
            it[7] = currentRadiusBottom
        }

        // The stroke is centred on the bounds, so about half of its width falls outside the view.
        val combinedRect = RectF(0f, 0f, width, height)

        // Explicitly create the path for drawing
        val drawPath = Path().apply {
            addRoundRect(combinedRect, radiiTop, Path.Direction.CW)
        }

        // Draw this path on the canvas
        canvas.drawPath(drawPath, lightPaint)

        val cardRadius = FloatArray(8).apply {
            this[0] = currentRadiusTop    // Top left
            this[1] = currentRadiusTop
            this[2] = currentRadiusTop    // Top right
            this[3] = currentRadiusTop
            this[4] = currentRadiusBottom    // Bottom right
            this[5] = currentRadiusBottom
            this[6] = currentRadiusBottom    // Bottom left
            this[7] = currentRadiusBottom
        }

        // Draw main rectangle
        val drawPath2 = Path().apply {
            addRoundRect(combinedRect, cardRadius, Path.Direction.CW)
        }
        canvas.drawPath(drawPath2, lightPaint)


        // These sizes are raw pixels rather than dp, so the notch covers a different share of the
        // screen on each density.
        val notchWidth = 280f
        val notchHeight = 60f

        val centerX = width / 2

        // With a width of 1080 the notch spans x 400 to 680 and y 0 to 60, with square top corners
        // and 35 px rounding at the bottom.
        val notchRect = RectF(
            centerX - notchWidth / 2,
            0f,
            centerX + notchWidth / 2,
            notchHeight
        )

        // Draw the notch path
        val notchPath = Path().apply {
            addRoundRect(notchRect, floatArrayOf(
                0f,    // top-left radius
                0f,
                0f,    // top-right radius
                0f,
                35f,   // bottom-right radius
                35f,
                35f,   // bottom-left radius
                35f
            ), Path.Direction.CW)
        }

        // A default Paint fills, so the notch is solid and uses the same rotating gradient as the
        // border.
        val colorPaint = Paint().apply {
            shader = createSweepGradient()
        }

        canvas.drawPath(notchPath, colorPaint)

        // With centerX 540 at density 3, this bar runs from x 420 to 585 and from y 30 to 45.
        val topRect = RectF(
            centerX - dpToPx(40),
            dpToPx(10).toFloat(),
            centerX + dpToPx(15),
            dpToPx(15).toFloat()
        )

        val topRectPaint = Paint(). apply {
            color = Color.BLACK
        }

        canvas.drawRect(topRect, topRectPaint)

        // The dot sits 30 dp right of centre and 12 dp down, with a 5 dp radius.
        val smallCircleCenterX = centerX + dpToPx(30);
        val smallCircleCenterY = dpToPx(12).toFloat();
        val smallCircleRadius = dpToPx(5).toFloat();

        val cameraFillPaint = Paint().apply {
            color = Color.parseColor("#252525")
        }

        canvas.drawCircle(smallCircleCenterX, smallCircleCenterY, smallCircleRadius, cameraFillPaint)

    }

    /**
     * With null positions, the six colours are spread evenly around the view centre, and rotating
     * the local matrix by currentAngle turns the whole gradient.
     */
    private fun createSweepGradient(): Shader {
        val centerX = width / 2f
        val centerY = height / 2f

        val gradient = SweepGradient(centerX, centerY, colors, null)

        val matrix = Matrix().apply {
            setRotate(currentAngle, centerX, centerY)
        }
        gradient.setLocalMatrix(matrix)

        return gradient
    }

    fun startAnimation() {
        animator.start()
    }

    fun stopAnimation() {
        // Pausing holds the current angle instead of resetting it.
        animator.pause()
    }

    private fun convertDpToPixel(dp: Int, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    /**
     * Duration is 2000 divided by speed, so 2 gives 1000 ms per turn and 0.5 gives 4000 ms; higher
     * speeds turn faster.
     */
    fun setAnimationSpeed(speed: Float) {
        currentAnimationSpeed = speed
        animationDuration = (2000 / speed).toLong()
        animator.duration = animationDuration
    }

    /**
     * Updates the shared paint that lightPaint copies on each draw, so the new width shows on the
     * next frame.
     */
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

    /**
     * Removing all listeners first leaves exactly one active. The counter-clockwise mapping turns
     * an animated 90 into an angle of 270.
     */
    fun setClockwiseRotation(clockwise: Boolean) {
        if (clockwise) {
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
