/*
 * Checks two pieces of app-wide state under Robolectric. The first is VolumeCustom keeping a
 * SeekBar in step with the music stream volume through the volume-changed broadcast. The second is
 * MyApplication reapplying a stored language and position when it starts again. The volume test
 * runs in order: one read, then register and see an update, then unregister and see none.
 */
package com.example.volumebooster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Looper
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.utils.`object`.VolumeCustom
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VolumeAndLanguageTest {

    @Test
    fun volumeBarFollowsStreamVolumeUntilUnregistered() {
        // A plain Activity is enough as the context that owns the receiver.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val bar = SeekBar(activity)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0)
        // A one-off read sets the bar to the current volume, 4.
        VolumeCustom.volume(activity, bar)
        assertEquals(4, bar.progress)

        VolumeCustom.registerReceiver(activity, bar)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0)
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        // Receivers run only when the main looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9, bar.progress)

        VolumeCustom.unRegisterReceiver(activity)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        // After unregistering, the bar keeps 9 although the stream is at 2.
        assertEquals(9, bar.progress)
    }

    @Test
    fun chosenLanguageIsAppliedAgainAtStart() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // With no language stored yet, the stored language reads as "en".
        assertEquals("en", MyApplication.getPreLanguage(app))
        MyApplication.setLocale(app, "fr")
        MyApplication.setPosition(app, 1)
        // a restart: the process comes back with the device's (English) configuration
        val config = Configuration(app.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        @Suppress("DEPRECATION")
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        // Running onCreate again must apply the stored "fr" to the resources and leave both stored
        // values unchanged.
        app.onCreate()
        assertEquals("fr", app.resources.configuration.locales[0].language)
        assertEquals("fr", MyApplication.getPreLanguage(app))
        assertEquals(1, MyApplication.getPosition(app))
    }
}
