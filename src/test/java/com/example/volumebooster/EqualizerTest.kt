/*
 * Exercises the equalizer tab of the main screen end to end, in the app's activity and fragment
 * under Robolectric. `equalizerTab` starts `MainActivity`, waits for the preset list to load, and
 * switches the pager to the tab. Each test then drives sliders, preset arrows, knobs or the save
 * dialog, and reads the results back from the bars, from `Settings`, from the `Common` preferences
 * and from the audio effects the fragment holds, which it reaches by reflection. The effects run
 * on the device shadow classes named in `@Config`. The player singleton and the static `Settings`
 * are shared, so `release` resets them after every test.
 */
package com.example.volumebooster

import android.content.Context
import android.media.audiofx.AudioEffect
import android.media.audiofx.BassBoost
import android.media.audiofx.PresetReverb
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.activity.PresetActivity
import com.example.volumebooster.fragment.EqualizerFragment
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.module_equalizer.Settings
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.FragmentEqualizerBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceEqualizer::class, DeviceBassBoost::class, DevicePresetReverb::class])
@Suppress("UNCHECKED_CAST")
class EqualizerTest {
    /**
     * A fresh folder per test, which `TestSongs.serve` is given for each song it provides.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set only by `equalizerTab`, so every test must call it before `release` runs, or the
     * teardown throws `UninitializedPropertyAccessException`.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun release() {
        // Tears down the screen, drops the shared player, and puts the static `Settings` fields
        // back to their starting values, so bars, bass and reverb do not carry into the next test.
        main.pause().stop().destroy()
        ExoPlayer.player?.release()
        ExoPlayer.player = null
        Settings.equalizerModel = null
        Settings.isEqualizerReloaded = true
        Settings.seekbarpos = IntArray(5)
        Settings.bassStrength = -1
        Settings.reverbPreset = -1
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The main screen's equalizer tab; the presets are seeded on this first open. */
    private fun equalizerTab(songStarted: Boolean = true): EqualizerFragment {
        // When false, the tab opens with no song started, which the first test expects to raise a
        // toast.
        Common.setCheckStartMusic(app, songStarted)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits past main's loading delay so the pager and its fragments exist.
        idle(1500)
        // `FragmentStateAdapter` tags each page fragment "f" plus its item id, so "f1" is the
        // equalizer page.
        val eq = main.get().supportFragmentManager.findFragmentByTag("f1") as EqualizerFragment
        // the preset list loads off the main thread; init() marks the preset name once it is in
        for (i in 0 until 250) { if (eq.mBinding.tvCustom.isSelected) break; Thread.sleep(20); idle(10) }
        main.get().bindingMain.viewPager.currentItem = 1
        idle(500)
        return eq
    }

    /** The fragment's effect of that name (equalizer, bassBoost, presetReverb). */
    private fun <T : AudioEffect> EqualizerFragment.effect(name: String): T =
        EqualizerFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** Band level of a 0..100 bar on the device's -1500..1500 range. */
    private fun level(progress: Int) = (3000 * progress / 100 - 1500).toShort()

    /** A finger on a band's slider, dragged past the top end of its track when [up], else past the bottom end. */
    private fun slide(bar: View, up: Boolean) {
        // The events go to the bar's parent, so the parent's own touch handling decides how the
        // drag reaches the bar.
        val w = bar.parent as View
        val (from, to) = if (up) w.height - 2f to -50f else 2f to w.height + 50f
        // Down, then one move and an up at the far point, all on the parent's horizontal middle;
        // the 50 px overshoot drives the bar to its end value.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
            .forEach { (action, y) -> w.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, w.width / 2f, y, 0)) }
    }

    /**
     * The five bars' progress values, in band order from `seekBar1` to `seekBar5`.
     */
    private fun bars(b: FragmentEqualizerBinding) = listOf(b.seekBar1, b.seekBar2, b.seekBar3, b.seekBar4, b.seekBar5).map { it.progress }

    @Test
    fun effectsAttachToTheStartedSongsSession() {
        equalizerTab(songStarted = false)
        assertEquals(app.getString(R.string.please_select_music), ShadowToast.getTextOfLatestToast())
        // the main screen goes to the background and comes back before a song starts
        main.pause().stop().restart().start().resume()
        idle(10)
        val song = TestSongs.serve(tmp.root, "Artist - Song")[0]
        // the session the player has when the song starts (the host's AudioTrack may get another later)
        val session = ExoPlayer.player!!.audioSessionId
        main.get().playMusic(AudioModel(song.path, "Song", "Artist", "", false, "2000", 0))
        val eq = main.get().supportFragmentManager.findFragmentByTag("f1") as EqualizerFragment
        // the session the effects were built on (the shadow doesn't record it on SDK 35)
        assertEquals(session, EqualizerFragment::class.java.getDeclaredField("audioSessionId").apply { isAccessible = true }.getInt(eq))
        // All three effects must be enabled on that session, not merely created.
        assertTrue(listOf("equalizer", "bassBoost", "presetReverb").all { eq.effect<AudioEffect>(it).enabled })
    }

    @Test
    fun bandSlidersSetBandLevels() {
        val eq = equalizerTab()
        // the minimum at the bottom: up raises a band, down lowers it
        slide(eq.mBinding.seekBar1, up = true)
        slide(eq.mBinding.seekBar5, up = false)
        assertEquals(level(100), eq.equalizer.getBandLevel(0))
        assertEquals(level(0), eq.equalizer.getBandLevel(4))
        assertEquals(level(100).toInt(), Settings.getSeekbarpos()[0])

        // the screen made again resumes the equalizer while its presets still load: its sliders still work
        main.recreate()
        idle(1500)
        main.get().bindingMain.viewPager.currentItem = 1
        idle(500)
        val again = main.get().supportFragmentManager.findFragmentByTag("f1") as EqualizerFragment
        slide(again.mBinding.seekBar5, up = true)
        assertEquals(level(100), again.equalizer.getBandLevel(4))
    }

    @Test
    fun presetArrowsStepThroughSavedPresets() {
        val eq = equalizerTab()
        val b = eq.mBinding
        // The seeded presets, whose order the arrows follow.
        val presets = Common.getRemindPref(app)
        // Two steps from preset 0 land on preset 2, whose curve must appear on the bars and reach
        // the device (band 4 at 90 gives 1200); its name is also stored as the current preset
        // text.
        b.rcvNext.performClick()
        b.rcvNext.performClick()
        assertEquals(presets[2].name, b.tvCustom.text.toString())
        assertEquals(listOf(80, 75, 65, 70, 90), bars(b))
        assertEquals(level(90), eq.equalizer.getBandLevel(4))
        assertEquals(presets[2].name, Common.getText(app))

        // Back at preset 0, the live previous arrow is swapped for its greyed twin because there
        // is nothing before it.
        b.rcvPre.performClick()
        b.rcvPre.performClick()
        assertEquals(presets[0].name, b.tvCustom.text.toString())
        assertEquals(View.VISIBLE, b.unRcvPre.visibility)
        assertEquals(View.GONE, b.rcvPre.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveAddsTheCurveAsPresetAndReloadFlattens() {
        val b = equalizerTab().mBinding
        // Bar 2 maps to the 230 Hz band, so the saved preset must carry 30 there.
        b.seekBar2.progress = 30
        b.saveCustom.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        idle(10)
        // its labels show whole, each on one line
        assertTrue(listOf(R.id.tv_cancel, R.id.tv_save_dialog).all { dialog.findViewById<TextView>(it).lineCount == 1 })
        // An empty name is refused with a toast and the dialog stays open.
        dialog.findViewById<View>(R.id.tv_save_dialog).performClick()
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edt_save_preset).setText("Mine")
        dialog.findViewById<View>(R.id.tv_save_dialog).performClick()
        val saved = Common.getRemindPref(app).last()
        assertEquals("Mine", saved.name)
        assertEquals(30, saved.frequency_230Hz)
        // A successful save leaves for the preset grid.
        assertEquals(PresetActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)

        // Reload puts every bar back to 50, which is level 0 on the device.
        b.btnReload.performClick()
        assertEquals(List(5) { 50 }, bars(b))
        assertEquals(level(50), (main.get().supportFragmentManager.findFragmentByTag("f1") as EqualizerFragment).equalizer.getBandLevel(1))
    }

    @Test
    fun knobsSetBassStrengthAndReverbPreset() {
        val eq = equalizerTab()
        val b = eq.mBinding
        // a 160-degree sweep on a page that scrolls: the knob keeps the drag and turns from 45 to 205 degrees,
        // 160 / 5.4 = 29 of the croller's 50
        fingerTurn(b.imgCustom, -80, 80)
        assertEquals(29, b.crollerBass.progress)
        val bass = eq.effect<BassBoost>("bassBoost")
        // The bass strength follows the croller at 20 per step, so 29 gives 580 and the full 50
        // would give 1000.
        assertEquals(580.toShort(), bass.roundedStrength)

        // a half turn from 45 to 225 degrees: 180 / 5.4 = 33, and 33 * 6 / 50 = preset 3
        fingerTurn(b.imgCustom2, -90, 90)
        val reverb = eq.effect<PresetReverb>("presetReverb")
        assertEquals(3.toShort(), reverb.preset)
    }

    @Test
    fun switchSwapsActivePanelsForGreyedOnes() {
        val b = equalizerTab().mBinding
        // Each active panel has a greyed twin at the same index; the switch shows one set and
        // hides the other.
        val active = listOf(b.lnTop, b.equalizerContainer, b.lnBottom, b.lnBottom2, b.view)
        val greyed = listOf(b.lnUntop, b.equalizerContainerUn, b.lnBottomUn, b.lnBottom2Un, b.view2)
        // both arrows of the shown slider row lie inside the screen
        fun arrowsOnScreen(vararg arrows: View) = arrows.all {
            idle(10)
            val x = IntArray(2).also(it::getLocationOnScreen)[0]
            it.isShown && x >= 0 && x + it.width <= it.rootView.width
        }
        assertTrue(active.all { it.visibility == View.VISIBLE } && greyed.all { it.visibility == View.GONE })
        assertTrue(arrowsOnScreen(b.rcvPre, b.rcvNext) && !b.unRcvPre.isShown)
        // Turning the switch off must swap every panel and keep the greyed arrows on screen;
        // turning it on again restores the first state.
        b.swTop.performClick()
        assertTrue(active.all { it.visibility == View.GONE } && greyed.all { it.visibility == View.VISIBLE })
        assertTrue(arrowsOnScreen(b.unRcvPreOff, b.rcvNextOff))
        b.swTop.performClick()
        assertTrue(active.all { it.visibility == View.VISIBLE } && greyed.all { it.visibility == View.GONE })
    }

    @Test
    fun customOpensPresetGridAndTheTappedPresetShows() {
        val b = equalizerTab().mBinding
        // Custom opens the preset grid; main is paused by hand because Robolectric does not move
        // it to the background itself.
        b.lnCustom.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause()
        val presets = Robolectric.buildActivity(PresetActivity::class.java, intent).setup()
        val grid = presets.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_grid)
        // The grid lists all 21 saved presets, and tapping one finishes the grid.
        assertEquals(21, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(presets.get().isFinishing)
        presets.pause().stop().destroy()

        // Main picks up the chosen preset when it resumes, showing its name and its five band
        // values on the bars.
        main.resume()
        val chosen = Common.getRemindPref(app)[3]
        assertEquals(chosen.name, b.tvCustom.text.toString())
        assertEquals(listOf(chosen.frequency_60Hz, chosen.frequency_230Hz, chosen.frequency_910Hz, chosen.frequency_3000Hz, chosen.frequency_14000Hz), bars(b))
        // the next arrow steps on from the picked preset (Folk)
        b.rcvNext.performClick()
        assertEquals(Common.getRemindPref(app)[4].name, b.tvCustom.text.toString())
    }

    @Test
    fun aNewSongKeepsTheBandLevelsShown() {
        val eq = equalizerTab()
        // Two steps put a non-flat preset on the bars, so a reset to defaults after the song
        // change would show.
        eq.mBinding.rcvNext.performClick()
        eq.mBinding.rcvNext.performClick()
        val shown = bars(eq.mBinding)
        val first = eq.effect<AudioEffect>("equalizer")
        val song = TestSongs.serve(tmp.root, "Artist - Second")[0]
        main.get().playMusic(AudioModel(song.path, "Second", "Artist", "", false, "2000", 0))
        assertEquals(shown, bars(eq.mBinding))
        // The device levels after the song change must match the shown bars through the same
        // `level` mapping.
        assertEquals(shown.map(::level), (0..4).map { eq.equalizer.getBandLevel(it.toShort()) })
        // the first song's effects were released
        assertThrows(IllegalStateException::class.java) { first.enabled }
    }
}
