/*
 * Drives the edge-lighting screens through MainActivity and SettingActivity and checks what they
 * store in Common and show on the main screen. main starts MainActivity with setFirstOpenMain
 * false and idles it for 1600 ms. openEdge taps the edge entry and selects a tab of the
 * EdgeFragment in fragment_container. lights reads the four light views in the order full, water,
 * hole, notch, which is also the index saveSelectedButton stores. ExoPlayer.player is shared
 * static state, so releasePlayer clears it after each test.
 */
package com.example.volumebooster

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.activity.SettingActivity
import com.example.volumebooster.fragment.BorderFragment
import com.example.volumebooster.fragment.ColorFragment
import com.example.volumebooster.fragment.EdgeFragment
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.normedor.booster.bass.booster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class EdgeLightingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun releasePlayer() {
        ExoPlayer.player?.release()
        ExoPlayer.player = null
    }

    /**
     * Advances the main looper by ms of fake time and runs whatever becomes due; the default of 0
     * runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun main(): MainActivity {
        Common.setFirstOpenMain(context, false)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(1600) }
    }

    private fun edge(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as EdgeFragment?

    /** Taps the edge entry and the given tab of the edge screen. */
    private fun openEdge(activity: MainActivity, tab: Int): EdgeFragment {
        activity.bindingMain.edgeLighting.performClick()
        idle()
        val edge = edge(activity)!!
        edge.mBinding.tabs.getTabAt(tab)!!.select()
        idle()
        return edge
    }

    /**
     * single fails if the activity holds no fragment of type T or more than one.
     */
    private inline fun <reified T> FragmentActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun lightViews(a: MainActivity) = with(a.bindingMain) { listOf(fullView, waterView, holeView, notchView) }

    private fun lights(a: MainActivity) = lightViews(a).map { it.visibility }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private fun draw(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    @Test
    fun edgeEntriesOpenEdgeScreenAndBackReturns() {
        val main = main()
        openEdge(main, 0).mBinding.btnBack.performClick()
        idle()
        // Back removes EdgeFragment from the container but leaves the activity running.
        assertNull(edge(main))
        assertFalse(main.isFinishing)

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.edgeLighting.performClick()
        idle()
        edge(settings)!!.mBinding.btnBack.performClick()
        idle()
        assertNull(edge(settings))
        assertFalse(settings.isFinishing)
    }

    @Test
    fun masterSwitchSavesAndShowsOrHidesLights() {
        val main = main()
        val edge = openEdge(main, 0)
        // The first click turns the master switch on, saving the flag and showing all four lights;
        // the second click reverses both.
        edge.mBinding.swTop.performClick()
        assertTrue(Common.getEdgeClickOn(main))
        assertEquals(List(4) { View.VISIBLE }, lights(main))
        edge.mBinding.swTop.performClick()
        assertFalse(Common.getEdgeClickOn(main))
        assertEquals(List(4) { View.INVISIBLE }, lights(main))
    }

    @Test
    fun borderShapesRotationAndSliders() {
        val main = main()
        val edge = openEdge(main, 1)
        val border = main.page<BorderFragment>().mBinding
        // While the switch is off, lnShapeOff shows and lnShape is gone. Turning the switch on
        // swaps them and hides lnSeekbarOff.
        assertEquals(View.VISIBLE, border.lnShapeOff.visibility)
        assertEquals(View.GONE, border.lnShape.visibility)
        edge.mBinding.swTop.performClick()
        assertEquals(View.VISIBLE, border.lnShape.visibility)
        assertEquals(View.GONE, border.lnSeekbarOff.visibility)

        // Tapping a shape once shows only its light and saves its index, water being 1. Tapping it
        // again hides all lights and saves -1.
        border.lnWater.performClick()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE), lights(main))
        assertEquals(1, Common.getSelectedButton(main))
        border.lnWater.performClick()
        assertEquals(List(4) { View.INVISIBLE }, lights(main))
        assertEquals(-1, Common.getSelectedButton(main))
        border.lnFull.performClick()
        assertEquals(View.VISIBLE, main.bindingMain.fullView.visibility)

        val full = main.bindingMain.fullView
        // Robolectric runs the animator to its end at the first frame, so it is checked before one
        val rotation = full.javaClass.getDeclaredField("animator").apply { isAccessible = true }.get(full) as ValueAnimator
        border.counterClock.performClick()
        assertEquals(1, Common.getSelectedButtonClock(main))
        // The first tap on counterClock saves 1 and starts the rotation; the second tap pauses the
        // rotation rather than ending it.
        assertTrue(rotation.isRunning && !rotation.isPaused)
        border.counterClock.performClick()
        assertTrue(rotation.isPaused)

        border.skbWidth.progress = 10
        // Width 10 gives a 5 px stroke, so x = 8 lies outside it and stays 0.
        assertEquals(0, draw(full).getPixel(8, full.height / 2))
        border.speedVolumeSeekbar.progress = 80
        border.skbTop.progress = 10
        border.skbBottom.progress = 20
        border.skbWidth.progress = 40
        // Each slider's progress is saved to Common as soon as it is set.
        assertEquals(listOf(80, 10, 20, 40), listOf(Common.getProgressSpeed(main), Common.getProgressTop(main), Common.getProgressBottom(main), Common.getProgressWidth(main)))
        // Speed 80 is expected to give 2000 / 1.62 ms, which toLong truncates to 1234.
        assertEquals((2000 / 1.62f).toLong(), rotation.duration)
        // width 40 gives a 20 px stroke centred on the edge: 10 px of it inside the view
        assertNotEquals(0, draw(full).getPixel(8, full.height / 2))
    }

    @Test
    fun mainScreenRestoresSavedShapeOnResume() {
        Common.setEdgeClickOn(context, true)
        Common.saveSelectedButton(context, 2)
        // The flag is saved on and the index saved as 2 before the activity starts, so the hole
        // light is visible again once MainActivity resumes.
        assertEquals(View.VISIBLE, main().bindingMain.holeView.visibility)
    }

    @Test
    fun colorTabSavesMusicSwitchAndOpensOverlayPage() {
        val main = main()
        openEdge(main, 0)
        val color = main.page<ColorFragment>().mBinding
        assertEquals("Show when music is playing", (color.lnBottom.getChildAt(0) as TextView).text.toString())
        color.swShow.performClick()
        assertTrue(Common.getCheckOnOffSw(main))
        color.swOverlay.performClick()
        // The overlay switch starts the overlay-permission settings page for a result, with a
        // package: URI that names this app.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.action)
        assertEquals("package:" + main.packageName, started.dataString)
    }

    @Test
    fun lightViewsDrawTheirBorderOnMainScreen() {
        Common.setEdgeClickOn(context, true)
        Common.setProgressWidth(context, 40)
        Common.setProgressTop(context, 60)
        Common.setProgressBottom(context, 60)
        // withIndex gives each shape its position, which is used both as the saved index and to
        // pick the shape's view from lightViews.
        for ((shape, name) in listOf("full", "water", "hole", "notch").withIndex()) {
            Common.saveSelectedButton(context, shape)
            val main = main()
            // rounded corners: nothing drawn in a corner's outer tip, top or bottom
            val light = draw(lightViews(main)[shape])
            // With top and bottom at 60, the pixels 1 px in from the top-left and bottom-left
            // corners must stay 0. The shape name is the failure message.
            assertEquals(name, listOf(0, 0), listOf(light.getPixel(1, 1), light.getPixel(1, light.height - 2)))
            val shot = draw(main.window.decorView)
            File("target/screens").mkdirs()
            File("target/screens/edge-$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val background = shot.getPixel(shot.width / 2, shot.height / 2)
            // The light must make the screen's left edge at x = 3 differ from the colour at its
            // centre.
            assertNotEquals(name, background, shot.getPixel(3, shot.height / 2))
            // Each pass starts its own MainActivity, so the player is released between passes,
            // just as it is after a test.
            releasePlayer()
        }
    }
}
