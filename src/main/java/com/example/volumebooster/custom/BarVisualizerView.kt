package com.example.volumebooster.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import java.util.Random

/**
 * Draws barCount bars centered horizontally. Their heights are random and refresh every
 * updateInterval ms on the main looper while the view is in a window.
 */
class BarVisualizerView : View {

    private val barCount = 4
    private val barWidth = 8 // Adjust for bar width
    private val barSpacing = 15 // Adjust for space between bars
    private val barHeightMultiplier = 50 // Adjust for bar height

    private val paint = Paint()
    private lateinit var amplitudeData: ByteArray
    private val random = Random()
    private val updateInterval: Long = 150 // Update UI and generate numbers every 150 milliseconds
    private val handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        paint.color = Color.parseColor("#00C2FF")
        paint.style = Paint.Style.FILL
        amplitudeData = ByteArray(barCount) // Initialize the array with zeros
        // Updates begin at construction, before the view is attached. stopVisualizer, also called
        // when the view leaves its window, ends them.
        startVisualizer() // Start generating numbers and updating UI
    }


        /**
         * Each call posts one more self-rescheduling runnable. stopVisualizer removes all of them
         * at once.
         */
        fun startVisualizer() {
            handler.post(object : Runnable {
                override fun run() {
                    generateRandomAmplitudes() // Generate random amplitude data
                    updateUI(amplitudeData) // Update UI with the new amplitude data
                    invalidate() // Trigger redraw
                    // The runnable re-posts itself, so the loop keeps running until the handler is
                    // cleared.
                    handler.postDelayed(this, updateInterval) // Schedule the next update
                }
            })
        }



     fun stopVisualizer() {
        // The null token removes every pending callback and message on this view's private
        // handler.
        handler.removeCallbacksAndMessages(null) // Stop updates when not needed
    }


    // The loop stops when the view leaves its window and starts again, once, when it is back.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stopVisualizer()
        startVisualizer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopVisualizer()
    }

    private fun generateRandomAmplitudes() {
        // nextDouble is in [0, 1), so values stay within 0..49 and toByte never wraps to a
        // negative.
        for (i in amplitudeData.indices) {
            // Generate a random value from 0 to barHeightMultiplier
            amplitudeData[i] = (random.nextDouble() * barHeightMultiplier).toInt().toByte() // Scale it to fit in a byte range
        }
    }

    private fun updateUI(amplitudes: ByteArray) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate total width taken by bars and space
        val totalBarWidth = barWidth + barSpacing
        // The spacing after the last bar is not counted: (8 + 15) * 4 - 15 = 77 px.
        val totalWidth = (totalBarWidth * barCount) - barSpacing
        // Integer division; a 200 px wide view gives (200 - 77) / 2 = 61.
        val startX = (width - totalWidth) / 2 // Center the bars horizontally
        val viewHeight = height

        // Bar heights are the raw byte values in pixels, measured up from the bottom edge.
        for (i in 0 until barCount) {
            val startXBar = startX + (totalBarWidth * i) // Calculate X position for each bar
            val endXBar = startXBar + barWidth

            // Get amplitude value or fallback to 0 if index is out of bounds
            val barHeight = amplitudeData.getOrNull(i)?.toFloat() ?: 0f

            // Draw the rectangle starting from the bottom and increasing in height
            canvas.drawRect(
                startXBar.toFloat(), viewHeight.toFloat() - barHeight, // Start from the bottom
                endXBar.toFloat(), viewHeight.toFloat(), // Bottom remains the same
                paint
            )
        }
    }
}
