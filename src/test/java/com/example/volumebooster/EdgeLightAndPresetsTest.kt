/*
 * Checks the edge-light view and the preset table directly from stored settings, with no activity.
 * drawFullLight builds a FullLightView, measures and lays it out at exactly 200 by 400 px, and
 * draws it into a bitmap. Each test therefore sets Common's stored values first and then reads
 * single pixels.
 */
package com.example.volumebooster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.edgelighting.FullLightView
import com.example.volumebooster.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EdgeLightAndPresetsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun drawFullLight(): Bitmap {
        val view = FullLightView(context, null)
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 400)
        val bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun fullLightDrawsBorderWithStoredWidthAndRadius() {
        // Top and bottom of 0 give square corners, so the inner point (29, 29) stays empty.
        Common.setProgressWidth(context, 20)
        Common.setProgressTop(context, 0)
        Common.setProgressBottom(context, 0)
        val square = drawFullLight()
        // stroke 10 px centred on the edge: 5 px of it inside the view
        assertNotEquals(Color.TRANSPARENT, square.getPixel(2, 200))
        assertEquals(Color.TRANSPARENT, square.getPixel(8, 200))
        assertEquals(Color.TRANSPARENT, square.getPixel(100, 200))
        assertEquals(Color.TRANSPARENT, square.getPixel(29, 29))

        Common.setProgressTop(context, 100)
        Common.setProgressBottom(context, 100)
        val round = drawFullLight()
        // the rounded corners' arcs (radius 100 around (100, 100) and (100, 300)) are drawn
        assertNotEquals(Color.TRANSPARENT, round.getPixel(29, 29))
        // (170, 370) is 70 × √2 ≈ 99 px from (100, 300), so it also lies on the arc.
        assertNotEquals(Color.TRANSPARENT, round.getPixel(170, 370))
        assertNotEquals(Color.TRANSPARENT, round.getPixel(2, 200))
    }

    @Test
    fun presetListHoldsTheNamedPresets() {
        val presets = Common.getPresetList(context)
        assertEquals(21, presets.size)
        assertEquals("Normal", presets[0].name)
        assertEquals("Plate", presets[20].name)
        // Keys run from "1" to "21" in list order, each one more than its index.
        assertEquals((1..21).map { it.toString() }, presets.map { it.key })
        // Index 2 is the third preset; its five band values are compared in order, from 60 Hz to
        // 14000 Hz.
        assertEquals(listOf(80, 75, 65, 70, 90), presets[2].let { listOf(it.frequency_60Hz, it.frequency_230Hz, it.frequency_910Hz, it.frequency_3000Hz, it.frequency_14000Hz) })
    }
}
