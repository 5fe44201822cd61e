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

class SpectrumView : View {

    private val paint = Paint()
    private val barCount = 2
    private val barWidth = 35
    private val barSpacing = 10 // Space between bars
    private val barHeightMultiplier = 150
    private lateinit var amplitudeData: ByteArray
    private val handler = Handler(Looper.getMainLooper())
    private val updateInterval = 100L
    private val random = Random()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        paint.color = Color.parseColor("#00C2FF") // Bright cyan
        paint.style = Paint.Style.FILL
        amplitudeData = ByteArray(barCount) { 0 }
        startVisualizer()
    }

    fun startVisualizer() {
        // Each call starts its own self-reposting loop, so calling it twice runs two loops.
        handler.post(object : Runnable {
            override fun run() {
                generateRandomAmplitudes()
                updateUI(amplitudeData)
                invalidate()
                handler.postDelayed(this, updateInterval)
            }
        })
    }

    fun stopVisualizer() {
        // Clears every pending post on this view's handler, ending all loops.
        handler.removeCallbacksAndMessages(null)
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
        for (i in amplitudeData.indices) {
            // The product lies in 0 until 300000, and toByte keeps only the low 8 bits, so the bytes
            // wrap into -128..127 (300 becomes 44); onDraw reads them unsigned.
            amplitudeData[i] = (random.nextDouble() * barHeightMultiplier * 2000).toInt().toByte()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // Calculate total width needed for all bars
        val totalBarsWidth = (barWidth * barCount) + (barSpacing * (barCount - 1))
        
        // Calculate starting x position to center the bars
        var startX = (width - totalBarsWidth) / 2
        
        // Draw bars
        for (i in 0 until barCount) {
            // Two 35-wide bars with spacing 10 span 80, so a 400-wide view puts them at x 160 and
            // 205.
            val left = startX + (i * (barWidth + barSpacing))
            val right = left + barWidth
            val barHeight = amplitudeData.getOrNull(i)?.toInt()?.and(0xFF)?.toFloat() ?: 0f
            // Capping at the view height keeps the top at y 0 or below.
            canvas.drawRect(left.toFloat(), height - barHeight.coerceAtMost(height.toFloat()), right.toFloat(), height.toFloat(), paint)
        }
    }

    private fun updateUI(amplitudes: ByteArray) {
        // Intentionally empty
    }
}
