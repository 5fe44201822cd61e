/*
 * Draws a circular track arc that leaves a gap at the bottom, around the center that
 * DrawableEntity supplies. The arc is drawn either in one color or in a sweep gradient. The paint
 * is built once: the constructor checks that colors and stops match in count, then squeezes the
 * gradient's stops into the arc's span and turns them toward its start. Each draw recomputes the
 * arc's rectangle and shrinks it when the caller reports the thumb as outside.
 */
package com.example.volumebooster.custom

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient

class TrackDrawable(
    position: PointF,
    private val radiusPx: Float,
    private val margin: Float,
    private val gradientArray: IntArray,
    private val startAngle: Float,
    private val trackWidthPx: Float,
    gradientPositionsArray: FloatArray? = null
) : DrawableEntity(position) {

    /**
     * Default positions spread colors evenly from 0 to 1: four colors give 0, 1/3, 2/3, 1. A
     * single color has no gradient and its position is unused.
     */
    private val gradientPositionsArray: FloatArray = gradientPositionsArray ?: FloatArray(gradientArray.size).apply {

        forEachIndexed { index, _ ->
            this[index] = index.toFloat() / (gradientArray.size - 1)
        }
    }

    init {
        // The check runs after the default stops are filled in, so it can only fail when a caller
        // passes its own stop array of another length.
        if(gradientArray.size != this.gradientPositionsArray.size) {
            throw IllegalStateException("gradientArray and gradientPositionsArray sizes must be equal.")
        }
    }

    private val progressPaint = Paint().apply {
        strokeWidth = trackWidthPx
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        if(gradientArray.size > 1)
            shader = createSweepGradient()
        else
            color = gradientArray[0]
    }

    private fun createSweepGradient(): SweepGradient {
        val sweepGradient = SweepGradient(centerPosition.x, centerPosition.y, gradientArray, getGradientPositions())
        val rotatingMatrix = Matrix()
        val additionalRotation = 5
        // Turns the gradient's zero angle to the arc's start, startAngle + 90, less 5 degrees of
        // extra rotation.
        rotatingMatrix.preRotate(startAngle + 90 - additionalRotation, centerPosition.x, centerPosition.y)
        sweepGradient.setLocalMatrix(rotatingMatrix)
        return sweepGradient
    }

    private fun getGradientPositions(): FloatArray {
        // Maps each stop from 0..1 into offset..1-offset so the colors cover the arc's span rather
        // than the full circle: startAngle 45 gives offset 0.125 and width 0.75, so stops 0, 0.5
        // and 1 become 0.125, 0.5 and 0.875.
        val relativeOffset = startAngle / 360f
        val additionalGradientWidth = 1f - 2 * relativeOffset
        return FloatArray(gradientArray.size) { index ->
            relativeOffset + gradientPositionsArray[index] * additionalGradientWidth
        }
    }

    private var isThumbOutside = false
    fun draw(canvas: Canvas, thumbOutside: Boolean) {
        isThumbOutside = thumbOutside
        draw(canvas)
    }

    override fun draw(canvas: Canvas) {
        // Leaves startAngle degrees free on each side of the bottom: startAngle 45 sweeps 270
        // degrees beginning at 135, measured clockwise from three o'clock.
        val sweepAngle = 360 - startAngle * 2
        var rectangle = RectF(
            centerPosition.x - radiusPx + margin,
            centerPosition.y - radiusPx + margin,
            centerPosition.x + radiusPx - margin,
            centerPosition.y + radiusPx - margin
        )
        if(isThumbOutside) {
            val trackMargin = 60f
            // With the thumb outside, each side of the rectangle moves a further 60 px inward, so
            // the arc's diameter shrinks by 120 px.
            rectangle = RectF(
                centerPosition.x - radiusPx + margin + trackMargin,
                centerPosition.y - radiusPx + margin + trackMargin,
                centerPosition.x + radiusPx - margin - trackMargin,
                centerPosition.y + radiusPx - margin - trackMargin
            )
        }


        canvas.drawArc(rectangle, startAngle + 90, sweepAngle, false, progressPaint)
    }


    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
