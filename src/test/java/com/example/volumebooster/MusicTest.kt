package com.example.volumebooster

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.google.android.exoplayer2.Player
import com.normedor.booster.bass.booster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun release() {
        ExoPlayer.player?.release(); ExoPlayer.player = null
    }

    private fun idle(ms: Long = 1600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun main(grant: Boolean = true): MainActivity {
        TestSongs.serve(tmp.newFolder("music"), "Ann - Alpha", "Bob - Beta", "Cid - Gamma")
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        return activity
    }

    private fun rows(a: MainActivity): RecyclerView = a.findViewById(R.id.rcv_music)

    private fun titles(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.title_music).text.toString() }
    }

    @Test
    fun musicTabListsSongs() {
        val a = main()
        assertEquals(listOf("Alpha", "Beta", "Gamma"), titles(rows(a)))
    }

    @Test
    fun tapSongPlaysIt() {
        val a = main()
        val rv = rows(a)
        titles(rv)
        rv.getChildAt(1).performClick()
        for (i in 0 until 50) { idle(100); Thread.sleep(20) }
        val p = ExoPlayer.player!!
        println("STATE " + p.playbackState + " playing=" + p.isPlaying + " err=" + p.playerError + " item=" + p.currentMediaItem?.localConfiguration?.uri)
        assertEquals(Player.STATE_READY, p.playbackState)
    }
}
