/*
 * Drives MainActivity's volume page with real touch sequences. It checks how the knobs, seek bars,
 * gauge, presets, boost dialogs, theme views and side bars follow the music stream volume, whose
 * maximum here is 15. volumePage() builds the activity into main, which @After tears down, so
 * every test must call it. fingerTurn sends a circular drag around a knob, and fingerScrollTo
 * first scrolls the page so the target is fully visible. Both dispatch through the root view, so
 * the page's own touch handling and scrolling take part.
 */
package com.example.volumebooster

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.base.BaseThemeChangeFragment
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.normedor.booster.bass.booster.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class VolumePageTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * lateinit: release() throws if a test never called volumePage().
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun release() {
        main.pause().stop().destroy()
        ExoPlayer.player?.release()
        ExoPlayer.player = null
    }

    private val volume get() = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun volumePage(): BaseThemeChangeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // 1500 ms let the page settle before it is read.
        idle(1500)
        // ViewPager2's FragmentStateAdapter tags the fragment for item 0 as "f0", which is the
        // volume page.
        return main.get().supportFragmentManager.findFragmentByTag("f0") as BaseThemeChangeFragment
    }

    /**
     * Mimics a change made elsewhere: set the stream volume, send the volume-changed broadcast,
     * and run the receiver.
     */
    private fun outsideVolume(value: Int) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle(0)
    }

    /** A finger sliding [bar] from [from] to [to] of its track, sent through its window. */
    private fun slide(bar: SeekBar, from: Float, to: Float) {
        fingerScrollTo(bar)
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // Maps a fraction of the track, between the paddings, to a window x. For example, with the
        // bar at x 0, width 210 and padding 10 on each side, 0.6 gives 10 + 114 = 124.
        val x = { f: Float -> at[0] + bar.paddingLeft + f * (bar.width - bar.paddingLeft - bar.paddingRight) }
        // Down at from, a move halfway, a move to to, and up there, all on the bar's vertical
        // middle.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
            .forEach { (action, f) -> bar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x(f), at[1] + bar.height / 2f, 0)) }
    }

    @Test
    fun knobAndBarSetTheVolumeAndFollowOutsideChanges() {
        val page = volumePage()
        val b = page.mBinding
        // a 160-degree sweep on a page that scrolls at this size: the knob keeps the drag and follows the finger
        fingerTurn(b.imgCustomDefault, -80, 80)
        // From -80 to 80 degrees is a 160-degree turn.
        assertEquals(160f, b.imgCustomDefault.rotation, 0.5f)
        // 160 of the knob's 359 degrees of 15 steps: 6.7, rounded to 7
        assertEquals(7, volume)
        assertEquals(7, b.systemVolumeSeekbar.progress)

        // let go at 60% of the bar's 0..15 track
        slide(b.systemVolumeSeekbar, 0.2f, 0.6f)
        // 0.6 of 15 steps is 9.
        assertEquals(9, volume)
        // Each step is 360 / 15 = 24 degrees, so volume 9 turns the knob to 216.
        assertEquals(216f, b.imgCustomDefault.rotation, 0.01f)
        // The gauge shows the same share: 9 / 15 = 0.6.
        assertEquals(0.6f, b.gaugeseekbarDefault.progress, 0.001f)
        assertEquals(14, b.circularDotViewDefault.currentDotIndex)

        outsideVolume(12)
        assertEquals(12, b.systemVolumeSeekbar.progress)
        // 12 steps at 24 degrees each give 288.
        assertEquals(288f, b.imgCustomDefault.rotation, 0.01f)

        // opened with Thunder stored (the rainbow knob never laid out), its knob at 50 + 12/15 * 250 = 250
        main.pause().stop().destroy()
        Common.setPositionFragment(app, 3)
        // imgCustom2 is the knob the Thunder page uses.
        val thunder = volumePage().mBinding.imgCustom2
        // A 160-degree turn back, from 250 down to 90.
        fingerTurn(thunder, 80, -80)
        assertEquals(90f, thunder.rotation, 0.5f)
        // (90 - 51) / 248 * 15 = 2.4
        assertEquals(2, volume)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun defaultThemeShowsOnlyItsOwnKnob() {
        val b = volumePage().mBinding
        val knobs = b.layoutMain.parent as ViewGroup
        // NATIVE graphics mode draws real pixels: one bitmap holds the whole page and one holds
        // only layoutDefault.
        val page = Bitmap.createBitmap(knobs.width, knobs.height, Bitmap.Config.ARGB_8888).also { knobs.draw(Canvas(it)) }
        val own = Bitmap.createBitmap(knobs.width, knobs.height, Bitmap.Config.ARGB_8888).also { b.layoutDefault.draw(Canvas(it)) }
        // where the other themes' knob images lie, only the default page shows: its own knob in its ring
        for (other in listOf(b.imgCustom2, b.imgCustom3)) {
            // The other knob's bounds, moved into the coordinates of knobs, where both bitmaps
            // were drawn.
            val r = Rect().also { other.getDrawingRect(it); knobs.offsetDescendantRectToMyCoords(other, it) }
            // At the centre and near the top-left corner of each hidden knob, the page must match
            // the default layout alone.
            for ((x, y) in listOf(r.centerX() to r.centerY(), r.left + 2 to r.top + 2)) assertEquals(own.getPixel(x, y), page.getPixel(x, y))
        }
    }

    @Test
    fun presetButtonsSetSharesOfTheMaximum() {
        // Starts from 7, so each preset must change the volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val b = volumePage().mBinding
        // Presets are tapped in order and the volume read after each: 30% of 15 is 4.5, which the
        // page makes 5, and 60% is 9.
        val volumes = listOf(b.btnMute, b.btn30, b.btn60, b.btn100).map { it.performClick(); volume }
        assertEquals(listOf(0, 5, 9, 15), volumes)
    }

    @Test
    fun boostWarnsOnceThenSuccessDialogClosesItself() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        val b = volumePage().mBinding
        b.btnMax.performClick()
        // The first boost both shows the warning and raises the volume.
        val warning = ShadowDialog.getLatestDialog()
        assertTrue(warning.isShowing)
        // 10 * 2 = 20, capped at the stream's maximum
        assertEquals(15, volume)

        // Saving closes the warning and opens the success dialog, which closes itself within 3 s.
        warning.findViewById<View>(R.id.tv_save_dialog).performClick()
        val success = ShadowDialog.getLatestDialog()
        assertFalse(warning.isShowing)
        assertTrue(success.isShowing)
        idle(3000)
        assertFalse(success.isShowing)

        b.btnMax.performClick()
        // A second boost shows no new dialog: the latest is still the success one.
        assertSame(success, ShadowDialog.getLatestDialog())
    }

    @Test
    fun pageShowsTheSavedThemeWithItsKnobAndGradient() {
        val page = volumePage()
        val b = page.mBinding
        val themes = listOf(
            Triple(b.systemVolumeSeekbar, b.imgCustomDefault, b.gaugeseekbarDefault) to Common.progressGradientArray,
            Triple(b.systemVolumeSeekbar1, b.imgCustom, b.gaugeseekbar) to Common.progressRainbowGradientArray,
            Triple(b.systemVolumeSeekbar, b.imgCustom3, b.gaugeseekbar) to Common.colorArrayUniverse,
            Triple(b.systemVolumeSeekbar, b.imgCustom2, b.gaugeseekbar) to Common.progressThunderGradientArray,
            Triple(b.systemVolumeSeekbar2, b.imgCustom2, b.gaugeseekbar) to Common.colorArrayPink,
        )
        // For each stored theme, pausing and resuming makes the page re-read it. Volumes 3 to 7
        // then check that this theme's bar follows outside changes.
        themes.forEachIndexed { theme, (views, gradient) ->
            Common.setPositionFragment(app, theme)
            main.pause().resume()
            val (bar, knob, gauge) = views
            assertEquals(View.VISIBLE, bar.visibility)
            assertEquals(View.VISIBLE, knob.visibility)
            assertArrayEquals(gradient, gauge.progressGradientArray)
            assertEquals(theme == 0, b.layoutDefault.visibility == View.VISIBLE)
            outsideVolume(theme + 3)
            assertEquals(theme + 3, bar.progress)
        }
    }

    @Test
    fun sideBarsAnimateWhilePlayingAndKnobVibrates() {
        val page = volumePage()
        val b = page.mBinding
        // Reads the private barAnimator of the left side bar by reflection.
        fun running() = b.barVirLeft.javaClass.getDeclaredField("barAnimator")
            .apply { isAccessible = true }.get(b.barVirLeft).let { (it as android.animation.Animator).isRunning }
        EventBus.getDefault().post(MainActivity.EventBarChartView(true))
        assertTrue(running())
        EventBus.getDefault().post(MainActivity.EventBarChartView(false))
        assertFalse(running())
        // stopped before the following bar's delayed start, the default theme's second bar never rises
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // currentBar2Height is read the same way and must still be 0.
        assertEquals(0, b.barVirLeftDefault.javaClass.getDeclaredField("currentBar2Height").apply { isAccessible = true }.get(b.barVirLeftDefault))

        Common.setVibrate(app, true)
        // With vibration on, a 90-degree turn vibrates for 5 ms.
        fingerTurn(b.imgCustomDefault, 0, 90)
        assertEquals(5L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
    }
}

/** A finger on a circle around [knob]'s centre, turning from [from] to [to] degrees in 2-degree moves, sent through its window. */
fun fingerTurn(knob: View, from: Int, to: Int) {
    fingerScrollTo(knob)
    // the centre from the parent's place: a rotated knob's own place in the window turns with it
    val at = IntArray(2).also { (knob.parent as View).getLocationInWindow(it) }
    val cx = at[0] + (knob.left + knob.right) / 2f
    val cy = at[1] + (knob.top + knob.bottom) / 2f
    // A third of the width keeps the finger on the knob.
    val radius = knob.width / 3f
    // Every 2 degrees from from to to: -80 to 80 gives 81 angles.
    val angles = IntProgression.fromClosedRange(from, to, if (to > from) 2 else -2).toList()
    // Down at the first angle, a move at each later one, and up at the last: 81 angles make 82
    // events.
    val events = listOf(MotionEvent.ACTION_DOWN to from) + angles.drop(1).map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to to)
    events.forEachIndexed { i, (action, a) ->
        val t = Math.toRadians(a.toDouble())
        // Events are 10 ms apart. Angle 0 lies right of the centre and 90 below it, since window y
        // grows downward.
        knob.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, cx + radius * cos(t).toFloat(), cy + radius * sin(t).toFloat(), 0))
    }
}

/** A finger dragging the scrolling page that holds [view] up until [view] stands whole on it, sent through its window. */
fun fingerScrollTo(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    var page = view.parent as View
    // Climbs the parents up to the nearest ScrollView.
    while (page !is ScrollView) page = page.parent as View
    val p = IntArray(2).also { page.getLocationInWindow(it) }
    val v = IntArray(2).also { view.getLocationInWindow(it) }
    // How far the view's bottom lies past the page's bottom, plus 4 px. For example, a view ending
    // at 2100 on a page ending at 2000 gives 104.
    val below = v[1] + view.height - (p[1] + page.height) + 4f
    // Nothing to do when the view already fits.
    if (below <= 0) return
    // the first move passes the touch slop, the second scrolls the page
    val from = p[1] + page.height - 2f
    listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to from - 20, MotionEvent.ACTION_MOVE to from - 20 - below, MotionEvent.ACTION_UP to from - 20 - below)
        .forEach { (action, y) -> view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0] + 2f, y, 0)) }
    // Lets the scroll settle before the caller reads positions.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
