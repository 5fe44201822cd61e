/*
 * Draws the same rotating sweep-gradient border as an outline of the view's rounded rectangle:
 * first as a path with a curved dip cut from the top centre, then as a plain rounded rectangle on
 * top. A repeating ValueAnimator writes its 0 to 360 value into currentAngle and invalidates the
 * view. onDraw then asks createSweepGradient for a shader rotated by that angle, so the colours
 * circle the edge. Corner radii come from Common on each draw, width, speed and direction come
 * from the setters, and nothing moves until startAnimation runs.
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

class WaterLightView : View {
    private val paint = Paint()
    /**
     * Degrees of gradient rotation, written only by the animator's update listener.
     */
    private var currentAngle = 0f

    var currentRadiusTop = 0f
    var currentRadiusBottom = 0f

    /**
     * Runs after the super constructor, so context is available; 8 dp at density 2 gives 16 px.
     */
    private var lightBorderWidth: Float = convertDpToPixel(8, context)

    private var animationDuration = 5000L
    var currentAnimationSpeed = 1f

    /**
     * The init block replaces this listener-less animator with one that updates the angle.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = animationDuration
        repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Matching first and last colours hide the join at 0 and 360 degrees.
     */
    private val colors = intArrayOf(
        Color.rgb(93,255,67),
        Color.rgb(109,133,255),
        Color.rgb(255,67,247),
        Color.rgb(255,67,247),
        Color.rgb(109,133,255),
        Color.rgb(93,255,67)
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Shared by all three constructors and run after the property initializers above it.
     */
    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lightBorderWidth
        }

        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            // Each animation frame stores the angle and invalidates, so onDraw repaints with the
            // rotated shader.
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

        // Re-read on every frame, so these settings win over values set through setCornerRadiusTop
        // or setCornerRadiusBottom.
        currentRadiusTop = Common.getProgressTop(context).toFloat()
        currentRadiusBottom = Common.getProgressBottom(context).toFloat()

        val width = width.toFloat()
        val height = height.toFloat()

        // The copy brings over the stroke style and width, and the shader is rebuilt so it matches
        // the current angle.
        val lightPaint = Paint(paint).apply {
            shader = createSweepGradient()
        }

        // The notch is 100 raw pixels wide, not dp.
        val centerX = width / 2
        val notchSize = 100f

        // The stroke is centred on these bounds, so roughly half of it lies outside the view.
        val outerRect = RectF(0f, 0f, width, height)
        val outerPath = Path().apply {
            val outerRadii = FloatArray(8).apply {
                this[0] = currentRadiusTop    // Top left
                this[1] = currentRadiusTop
                this[2] = currentRadiusTop    // Top right
                this[3] = currentRadiusTop
                this[4] = currentRadiusBottom    // Bottom right
                this[5] = currentRadiusBottom
                this[6] = currentRadiusBottom    // Bottom left
                this[7] = currentRadiusBottom
            }
            // Top corners take the top radius and bottom corners the bottom one, as in the pass
            // below, so neither pass draws a sharp corner over a rounded one.
            addRoundRect(outerRect, outerRadii, Path.Direction.CW)

            // Create the notch path
            val notchPath = Path().apply {
                // The curve starts 50 px left of centre on the top edge.
                moveTo(centerX - notchSize / 2, 0f)
                // With its control point at y 70, the quadratic bottoms out at y 35 midway,
                // because 0.25×0 + 0.5×70 + 0.25×0 = 35. Path.op treats this open curve as the
                // closed region between the curve and the top edge, and that region is what gets
                // removed.
                quadTo(
                    centerX,
                    70f,
                    centerX + notchSize / 2,
                    0f
                )
            }

            // Subtract the notch from the outer path
            op(notchPath, Path.Op.DIFFERENCE)
        }

        // Strokes the outline of the rectangle minus the curved region, so the border follows the
        // dip at the top centre.
        canvas.drawPath(outerPath, lightPaint)


        // This second outline uses the same bounds and radii without the cut.
        val rect = RectF(0f, 0f, width, height)
        val path = Path()

        val radii = FloatArray(8).apply {
            this[0] = currentRadiusTop    // Top left
            this[1] = currentRadiusTop
            this[2] = currentRadiusTop    // Top right
            this[3] = currentRadiusTop
            this[4] = currentRadiusBottom    // Bottom right
            this[5] = currentRadiusBottom
            this[6] = currentRadiusBottom    // Bottom left
            this[7] = currentRadiusBottom
        }

        // Adiciona o retângulo com cantos arredondados ao caminho
        path.addRoundRect(rect, radii, Path.Direction.CW)

        // Desenha o caminho no Canvas
        canvas.drawPath(path, lightPaint)
    }

    /**
     * Null positions spread the six colours evenly around the view centre, and the local matrix
     * rotates them by currentAngle.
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
        // Pausing keeps the current angle in place.
        animator.pause()
    }

    private fun convertDpToPixel(dp: Int, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    /**
     * One turn takes 2000 divided by speed milliseconds, so 4 gives 500 ms and 0.5 gives 4000 ms.
     */
    fun setAnimationSpeed(speed: Float) {
        currentAnimationSpeed = speed
        animationDuration = (2000 / speed).toLong()
        animator.duration = animationDuration
    }

    /**
     * lightPaint copies this paint on each draw, so the new width appears on the next frame.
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
     * Clearing the listeners first keeps one active at a time; counter-clockwise maps an animated
     * 30 to an angle of 330.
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
