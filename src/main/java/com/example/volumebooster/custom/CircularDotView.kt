/*
 * Draws a ring of 24 small dots around the view center and lights a run of them as a progress
 * level. Only dots 5 to 21 can light up, each with its own color, while the rest stay dark.
 * setIsAppOpened turns lighting on or off and clears the index, and updateDotIndex sets how far
 * the lit run reaches. Both invalidate, so onDraw repaints the whole ring from that state.
 * calculateProgress turns a dot index into a level from 0 to 15.
 */
package com.example.volumebooster.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.normedor.booster.bass.booster.R
import kotlin.math.cos
import kotlin.math.sin

class CircularDotView : View {

    private lateinit var circlePaintSecondary: Paint


    /**
     * This value is converted from dp in onDraw and then halved when drawn, so each dot has a 3 dp
     * radius.
     */
    private val dotDiameter = 6f
    /**
     * This value is used as the ring radius after dp conversion, so dot centers sit 105 dp from
     * the view center.
     */
    private val circleDiameter = 105f
    private lateinit var primaryProgressColors: IntArray
    private lateinit var circlePaintPrimary: Paint
    private var isAppOpened: Boolean = false
    /**
     * -1 means no dot is lit. onDraw lights dots 5 through currentDotIndex, so any value under 5
     * lights none and any value over 21 lights all seventeen.
     */
    var currentDotIndex: Int = -1
        private set

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaintObjects(context, attrs)
    }

    private fun initPaintObjects(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircularDotView)

        // There are seventeen colors, one for each progress dot from 5 to 21, read as
        // primaryProgressColors[i - 5]. The count must match that range.
        primaryProgressColors = intArrayOf(
            Color.parseColor("#BDFFAD"),
            Color.parseColor("#BBFF76"),
            Color.parseColor("#A1FF42"),
            Color.parseColor("#00FF29"),
            Color.parseColor("#15FF56"),
            Color.parseColor("#68CFF0"),
            Color.parseColor("#67CFF0"),
            Color.parseColor("#1B92FF"),
            Color.parseColor("#F1DE76"),
            Color.parseColor("#FFC805"),

            Color.parseColor("#FFAE0F"),
            Color.parseColor("#FF9314"),
            Color.parseColor("#FF6B00"),
            Color.parseColor("#FF4C4C"),
            Color.parseColor("#FF0707"),
            Color.parseColor("#E80000"),
            Color.parseColor("#E20000")
        )

        // Initialize Paint objects for the circle's primary and secondary colors
        circlePaintSecondary = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#161616")
            style = Paint.Style.FILL
        }

        circlePaintPrimary = Paint().apply {
            isAntiAlias = true

            style = Paint.Style.FILL
        }

        typedArray.recycle()
    }

    /**
     * This clears currentDotIndex, so after any toggle no dot is lit until updateDotIndex is
     * called again.
     */
    fun setIsAppOpened(isOpened: Boolean) {
        isAppOpened = isOpened
        currentDotIndex = -1
        invalidate()  // Redraw the view when appOpened changes
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Convert dp to pixels
        val circleRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleDiameter, resources.displayMetrics)
        val dotRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dotDiameter, resources.displayMetrics)
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        // Draw dots for the circular progress bar
        for (i in 1..24) {
            // circlePaintPrimary is shared, and its color is reassigned just before each dot is
            // drawn with it.
            val paint = if (i in 5..21 && isAppOpened && currentDotIndex >= 5 && i <= currentDotIndex) {
                circlePaintPrimary.apply { color = primaryProgressColors[i - 5] }
            } else {
                circlePaintSecondary
            }
            val paintSecondary = when (i) {
                1, 2, 3, 4 , 22, 23, 24-> {
                    circlePaintSecondary
                }
                else -> {
                    paint
                }
            }
            // Dot i sits at 90 + (i - 1) * 15 degrees, and y grows downward. Dot 1 is straight
            // below the center, dot 5 is at 150 and dot 21 at 390, that is 30. Dots 1-4 and 22-24
            // therefore form the fixed dark gap at the bottom.
            drawDot(canvas, circleRadiusPx, dotRadiusPx, centerX, centerY, (90 + (i - 1) * 15).toFloat(), paintSecondary)
        }
    }
    private fun drawDot(
        canvas: Canvas,
        circleRadious: Float,
        dotRadious: Float,
        centerX: Float,
        centerY: Float,
        angle: Float,
        circlePaint: Paint
    ) {
        // This is a polar-to-Cartesian step; the angle arrives in degrees and is converted to
        // radians here.
        val cx  = centerX + circleRadious * cos(Math.toRadians(angle.toDouble()))
        val cy  = centerY + circleRadious * sin(Math.toRadians(angle.toDouble()))
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), dotRadious / 2, circlePaint)
    }

    fun calculateProgress(dotIndex: Int): Int {
        // Maps dots 5..21 onto 0..15 with integer division. Dot 13 gives 8 * 15 / 16 = 7, and dot
        // 21 gives 15. Any other index gives -1.
        return if (dotIndex in 5..21) {
            (dotIndex - 5) * 15 / 16
        } else {
            -1 // Default case for invalid index
        }
    }

    fun updateDotIndex(index: Int) {
        currentDotIndex = index
        invalidate()
    }
}
