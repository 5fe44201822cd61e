/*
 * Exercises the music side of the app end to end under Robolectric. Generated WAV songs are served
 * as the media store, and MainActivity's music tab lists them. Taps then drive the shared
 * ExoPlayer singleton, the mini player, PlayMusicActivity and the notification. main() serves the
 * songs and opens the tab, and tap() starts a song and waits until it really plays. waitFor()
 * alternates looper time with real sleeps so the player's own thread can progress. Every launched
 * screen is kept in started and the player is released after each test, so neither outlives a
 * test.
 */
package com.example.volumebooster

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.activity.PlayMusicActivity
import com.example.volumebooster.host.FolderMediaStore
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.normedor.booster.bass.booster.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * RealTimeAudioTrack makes each 3 s song take 3 s of looper time, which runToEnd and every
 * end-of-track check depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class MusicTest {
    /**
     * A fresh directory for each test, so each test writes its songs anew.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every launched controller in launch order. A test that closes a screen itself removes it
     * here first, so release() never destroys it twice.
     */
    private val started = ArrayList<ActivityController<out Activity>>()
    /**
     * Throws unless something has already created the shared player, so use it only after main()
     * has run.
     */
    private val player get() = ExoPlayer.player!!

    /**
     * Tears screens down newest first, then releases and clears the singleton, so the next test
     * starts with no player and no loaded song.
     */
    @After fun release() {
        started.reversed().forEach { it.pause().stop().destroy() }
        ExoPlayer.player?.release(); ExoPlayer.player = null
    }

    /**
     * Advances the main looper clock by ms and runs every task that falls due; the 1600 ms default
     * lets delayed work after a launch or a tab change finish.
     */
    private fun idle(ms: Long = 1600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper and the player's own thread until [done] holds (fails after 10 s of player time). */
    private fun waitFor(done: () -> Boolean) {
        // Each round gives 20 ms of looper time plus 5 ms of real time for the player thread. 500
        // rounds make the 10 s limit, after which the player's state, playing flag and error are
        // reported.
        for (i in 0 until 500) { if (done()) return; idle(20); Thread.sleep(5) }
        throw AssertionError("player state ${player.playbackState}, playing ${player.isPlaying}, ${player.playerError}")
    }

    /**
     * The controller is recorded before setup(), so it is torn down even if setup fails; the
     * launched screen then gets 1600 ms to settle.
     */
    private fun <T : Activity> launch(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started += it }.setup().get().also { idle() }

    /** MainActivity on its music tab, with three 3 s songs in the media store. */
    private fun main(grant: Boolean = true): MainActivity {
        // Songs are written and registered only while nothing has been launched yet, so a second
        // main() in the same test reuses them. The shadow retriever answers only for paths that
        // were given metadata, hence the 3000 ms duration added for each file.
        if (started.isEmpty()) TestSongs.serve(tmp.newFolder("music"), "Ann - Alpha", "Bob - Beta", "Cid - Gamma", seconds = 3.0).forEach {
            ShadowMediaMetadataRetriever.addMetadata(it.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        }
        // With grant false the media permissions stay refused, which is how tests reach the
        // permission prompt.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val a = launch(MainActivity::class.java)
        // Tab index 2 is where these tests expect the music list.
        a.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        return a
    }

    private fun rows(a: Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.rcv_music)
        // Robolectric gives the list no layout pass of its own. Measuring it at exactly 1000 by
        // 2000 px and laying it out binds the rows that fit, which here are all three songs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun titles(a: Activity) = rows(a).map { it.findViewById<TextView>(R.id.title_music).text.toString() }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Idles the looper without moving its clock, so only work that is already due runs after the
     * click.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    /**
     * The current item's file name, for example "Bob - Beta.wav"; throws when nothing is loaded.
     */
    private fun song() = player.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment!!
    /**
     * Each getDrawable call returns a new object, but drawables from the same resource share a
     * constant state, so this compares which image is shown.
     */
    private fun shows(a: Activity, id: Int, drawable: Int) =
        a.findViewById<ImageView>(id).drawable.constantState == a.getDrawable(drawable)!!.constantState

    /** Taps the song at [row] and waits until the player plays it. */
    private fun tap(a: MainActivity, row: Int) {
        rows(a)[row].performClick()
        waitFor { player.isPlaying && player.playbackState == Player.STATE_READY }
    }

    /** Lets the current track run out from 0.3 s before its end. */
    private fun runToEnd() = player.seekTo(2700)

    @Test
    fun musicTabListsSongsAndSearchFiltersByTitle() {
        val a = main()
        // Rows show the part of the file name after the dash as the title and the part before it
        // as the artist.
        assertEquals(listOf("Alpha", "Beta", "Gamma"), titles(a))
        assertEquals("Bob", rows(a)[1].findViewById<TextView>(R.id.name_artis).text.toString())
        // The filter ignores case: "gam" keeps only Gamma.
        a.findViewById<EditText>(R.id.edt_search_music).setText("gam")
        assertEquals(listOf("Gamma"), titles(a))
        // The cancel control clears the filter, and all rows come back.
        click(a, R.id.edt_cancel)
        assertEquals(listOf("Alpha", "Beta", "Gamma"), titles(a))

        // each listing closes its query
        val cursors = ArrayList<Cursor>()
        // Swaps in a provider over the same folder that remembers every cursor it returns.
        ShadowContentResolver.registerProviderInternal("media", object : FolderMediaStore(File(tmp.root, "music")) {
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
                super.query(uri, projection, selection, args, sort).also { cursors += it }
        })
        launch(MainActivity::class.java)
        // The new screen must have queried at least once, and every cursor must be closed by the
        // time it has settled.
        assertTrue(cursors.isNotEmpty() && cursors.all { it.isClosed })
    }

    @Test
    fun withoutMediaPermissionMusicTabAsksForIt() {
        val a = main(grant = false)
        val setting = a.findViewById<TextView>(R.id.tv_setting)
        assertEquals(View.VISIBLE, setting.visibility)
        // Without the permission nothing is listed.
        assertTrue(titles(a).isEmpty())
        setting.performClick()
        assertTrue(Manifest.permission.READ_MEDIA_AUDIO in shadowOf(a).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun firstRunGrantWhileMainIsOpenLetsMiniPlayerStepThroughSongs() {
        val a = main(grant = false)
        // Allow: the permission screen pauses the main screen and resumes it after the answer
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        // Resuming after the grant is enough for the list to load; no new activity is launched.
        started[0].pause().resume(); idle()
        tap(a, 0)
        click(a, R.id.btn_next)
        assertEquals("Bob - Beta.wav", song())
        // From Beta, previous reaches Alpha and then wraps to the last song, Gamma.
        click(a, R.id.btn_pre); click(a, R.id.btn_pre)
        assertEquals("Cid - Gamma.wav", song())
        assertEquals("Gamma", text(a, R.id.tv_title_play))
    }

    /**
     * Collects the session id of every AudioSessionIdEvent posted on the default EventBus.
     */
    class Sessions { val ids = ArrayList<Int>(); @Subscribe fun on(e: MainActivity.AudioSessionIdEvent) { ids += e.sessionId } }

    @Test
    fun tappedSongPlaysFromItsFileAndShowsInMiniPlayer() {
        val a = main()
        val sessions = Sessions().also { EventBus.getDefault().register(it) }
        // Unregistered in finally because the default bus is shared by the whole process and
        // outlives the test.
        try { tap(a, 1) } finally { EventBus.getDefault().unregister(sessions) }
        assertEquals("Bob - Beta.wav", song())
        assertEquals("Beta", text(a, R.id.tv_title_play))
        assertEquals("Bob", text(a, R.id.tv_name_artist_play))
        // Only the playing row, index 1, shows its bar.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), rows(a).map { it.findViewById<View>(R.id.bar_vir).visibility })
        // Exactly one event arrives, and it carries the player's own session id.
        assertEquals(listOf(player.audioSessionId), sessions.ids)
    }

    @Test
    fun miniPlayerPausesPlaysAndStepsThroughListWrapping() {
        val a = main()
        tap(a, 0)
        // The mini player's play button toggles: the first tap pauses and the second resumes.
        click(a, R.id.btn_play)
        assertFalse(player.playWhenReady)
        click(a, R.id.btn_play)
        waitFor { player.isPlaying }
        // Four next steps from Alpha wrap after Gamma: Beta, Gamma, Alpha, Beta.
        val order = (1..4).map { click(a, R.id.btn_next); song() to text(a, R.id.tv_title_play) }
        assertEquals(listOf("Bob - Beta.wav" to "Beta", "Cid - Gamma.wav" to "Gamma", "Ann - Alpha.wav" to "Alpha", "Bob - Beta.wav" to "Beta"), order)
        // Two previous steps from Beta: Alpha, then a wrap to Gamma.
        click(a, R.id.btn_pre); click(a, R.id.btn_pre)
        assertEquals("Cid - Gamma.wav", song())
        assertEquals("Cid", text(a, R.id.tv_name_artist_play))
        waitFor { player.isPlaying }
    }

    @Test
    fun miniPlayerWithoutStartedSongAsksToSelectMusic() {
        val a = main()
        click(a, R.id.btn_next)
        assertEquals(a.getString(R.string.please_select_music), ShadowToast.getTextOfLatestToast())
        // The player exists here, since the getter did not throw, yet it holds no song.
        assertEquals(null, player.currentMediaItem)
    }

    private fun openPlayer(a: MainActivity): PlayMusicActivity {
        // Robolectric only records the intent the mini player fires, so the test checks that
        // intent and then launches the screen itself.
        click(a, R.id.ln_click_tab_music)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        return launch(PlayMusicActivity::class.java)
    }

    @Test
    fun repeatAndShuffleButtonsSetWhatTrackEndDoes() {
        val a = main()
        tap(a, 1)
        val p = openPlayer(a)
        click(p, R.id.btn_repeat)
        // Stored repeat mode 2: at track end the next song plays, so Beta is followed by Gamma.
        assertEquals(2, Common.getRepeatClickBtn(a))
        runToEnd()
        waitFor { song() == "Cid - Gamma.wav" && player.isPlaying }
        assertEquals("Gamma", text(a, R.id.tv_title_play))

        click(p, R.id.btn_repeat)
        // Mode 3: the same song restarts, seen as Gamma at a position under 1.5 s.
        assertEquals(3, Common.getRepeatClickBtn(a))
        runToEnd()
        waitFor { player.isPlaying && player.currentPosition < 1500 }
        assertEquals("Cid - Gamma.wav", song())

        click(p, R.id.btn_mix)
        // Shuffle stores 0, and the end moves to a song other than Gamma.
        assertEquals(0, Common.getRepeatClickBtn(a))
        runToEnd()
        waitFor { song() != "Cid - Gamma.wav" && player.isPlaying }

        // the shuffle tap showed repeat off (1) again, so the cycle restarts there: 2, 3, 1
        repeat(3) { click(p, R.id.btn_repeat) }
        assertEquals(1, Common.getRepeatClickBtn(a))
        val last = song()
        runToEnd()
        // Mode 1: the track ends and the player stays on it.
        waitFor { player.playbackState == Player.STATE_ENDED }
        // Gives the screen 100 ms to switch to the play icon after the end.
        idle(100)
        assertEquals(last, song())
        assertFalse(player.isPlaying)
        assertTrue(shows(a, R.id.btn_play, R.drawable.play_btn))
    }

    @Test
    fun shuffleOffLeavesNoRepeatSoTrackEndStopsOnItsSong() {
        val a = main()
        tap(a, 1)
        val p = openPlayer(a)
        // Shuffle on and then off leaves repeat mode 1.
        click(p, R.id.btn_mix); click(p, R.id.btn_mix)
        assertEquals(1, Common.getRepeatClickBtn(a))
        runToEnd()
        // The wait ends either way, so a wrong advance fails on the next line rather than by
        // timeout.
        waitFor { player.playbackState == Player.STATE_ENDED || song() != "Bob - Beta.wav" }
        assertEquals("Bob - Beta.wav", song())
    }

    @Test
    fun afterATrackEndStopsOnePlayTapOnPlayerScreenPlays() {
        val a = main()
        tap(a, 1)
        // a player screen opened and closed before no longer follows the player
        val closed = openPlayer(a)
        // Closes the first player screen and takes it out of started, so release() does not
        // destroy it again.
        started.removeAt(started.size - 1).pause().stop().destroy()
        val time = text(closed, R.id.tv_time_start)
        val p = openPlayer(a)
        runToEnd()
        waitFor { player.playbackState == Player.STATE_ENDED }
        idle(200)
        // The closed screen's time and icon stay as they were; only the open screen turns to
        // group_play after the end.
        assertEquals(time, text(closed, R.id.tv_time_start))
        assertFalse(shows(closed, R.id.btn_play, R.drawable.group_play))
        assertTrue(shows(p, R.id.btn_play, R.drawable.group_play))
        // One tap restarts the ended track.
        click(p, R.id.btn_play)
        waitFor { player.isPlaying }
    }

    @Test
    fun playerScreenShowsSongTimesAndDrivesPlayback() {
        val a = main()
        tap(a, 1)
        val p = openPlayer(a)
        assertEquals("Beta", text(p, R.id.tv_title_music))
        assertEquals("Bob", text(p, R.id.tv_name_artis))
        // The end time is the 3000 ms duration shown as minutes and seconds.
        assertEquals("00:03", text(p, R.id.tv_time_end))
        // At least 1 s has played, so the paused time cannot read 00:00.
        waitFor { player.currentPosition >= 1000 }
        click(p, R.id.btn_play)
        assertFalse(player.playWhenReady)
        // the player's own thread may still settle the paused position, so the screen gets its 100 ms ticks to follow
        waitFor { text(p, R.id.tv_time_start) == "00:%02d".format(player.currentPosition / 1000) }
        assertNotEquals("00:00", text(p, R.id.tv_time_start))

        val bar = p.findViewById<SeekBar>(R.id.total_seekbar)
        // The bar's range is the song's duration in milliseconds.
        assertEquals(3000, bar.max)
        // Calls the listener as if the user dragged to 2500 ms; the player must seek there and the
        // bar must show it.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 2500, true)
        idle(200)
        assertEquals(2500L, player.currentPosition)
        assertEquals(2500, bar.progress)
        click(p, R.id.btn_play)
        assertTrue(player.playWhenReady)

        // Next from Beta gives Gamma; the two previous steps then go back to Beta and on to Alpha.
        click(p, R.id.btn_next)
        assertEquals("Cid - Gamma.wav", song())
        assertEquals("Gamma", text(p, R.id.tv_title_music))
        click(p, R.id.btn_pre); click(p, R.id.btn_pre)
        assertEquals("Ann - Alpha.wav", song())
        assertEquals("Ann", text(p, R.id.tv_name_artis))
        waitFor { player.isPlaying }

        // Back finishes the player screen.
        click(p, R.id.btn_back)
        assertTrue(p.isFinishing)
    }

    @Test
    fun notificationShowsSongWhenSwitchIsOnAndOpensMain() {
        // Turned on before main(), so playback posts a notification.
        Common.setCheckOnOffSw(app, true)
        val a = main()
        tap(a, 0)
        val nm = shadowOf(a.getSystemService(NotificationManager::class.java))
        // Exactly one notification for the playing song, on music_channel_id, with the song as its
        // title and the artist as its text.
        val shown = nm.allNotifications.single()
        assertEquals("music_channel_id", shown.channelId)
        assertEquals("Alpha", shown.extras.getString("android.title"))
        assertEquals("Ann", shown.extras.getString("android.text"))
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // Next and previous update that same single notification: first Beta, then Ann's Alpha
        // again.
        click(a, R.id.btn_next)
        assertEquals("Beta", nm.allNotifications.single().extras.getString("android.title"))
        click(a, R.id.btn_pre)
        assertEquals("Ann", nm.allNotifications.single().extras.getString("android.text"))
    }

    @Test
    fun returningToMainNextContinuesFromTheSongLeftAndShowsItsArtist() {
        val a = main()
        tap(a, 0)
        click(a, R.id.btn_next)
        // the closed screen's song rows stop their bars
        val bar = rows(a)[1].findViewById<View>(R.id.bar_vir)
        // Reads the bar view's private amplitudeData by reflection and uses it as the bar heights.
        fun heights() = (bar.javaClass.getDeclaredField("amplitudeData").apply { isAccessible = true }.get(bar) as ByteArray).toList()
        // Closes the first main screen and removes it from started.
        started.removeAt(0).pause().stop().destroy()
        val still = heights()
        val back = launch(MainActivity::class.java)
        // The heights do not change while a new screen runs, so the closed screen's bars have
        // stopped.
        assertEquals(still, heights())
        // The new screen shows the song that was left playing, Beta by Bob.
        assertEquals("Beta", text(back, R.id.tv_title_play))
        assertEquals("Bob", text(back, R.id.tv_name_artist_play))
        click(back, R.id.btn_next)
        assertEquals("Cid - Gamma.wav", song())
        assertEquals("Cid", text(back, R.id.tv_name_artist_play))
        // the track ends with no repeat: the screen closed before no longer acts on it
        runToEnd()
        waitFor { player.playbackState == Player.STATE_ENDED }
        // After the end, only the new screen shows the play icon; the closed one no longer
        // changes.
        assertFalse(shows(a, R.id.btn_play, R.drawable.play_btn))
        assertTrue(shows(back, R.id.btn_play, R.drawable.play_btn))

        // a stored song index past the end of the list: prev goes to its last song, next to its first
        for ((button, first) in listOf(R.id.btn_pre to "Cid - Gamma.wav", R.id.btn_next to "Ann - Alpha.wav")) {
            // Each round closes the main screen from the round before and removes it from started,
            // so only the newest screen is live.
            started.removeAt(0).pause().stop().destroy()
            // 5 lies past the three songs' last index, 2.
            Common.setSelectedItemPosition(app, 5)
            click(launch(MainActivity::class.java), button)
            assertEquals(first, song())
        }
    }
}
