/*
 * Mirrors the media volume on one SeekBar by writing the current STREAM_MUSIC index into the bar.
 * A receiver on the system's volume-change broadcast repeats that on every change. The receiver
 * and its registering context are kept together and dropped as a pair.
 */
package com.example.volumebooster.utils.`object`

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.widget.SeekBar

/**
 * Keeps a volume seek bar at the STREAM_MUSIC volume. One receiver at a time: registering again
 * replaces the previous one.
 */
object VolumeCustom {
    private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    private var receiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null

    /** Sets the bar to the current STREAM_MUSIC volume. */
    fun volume(context: Context, seekBar: SeekBar) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The raw stream index is written, so the bar needs the stream's range as its max.
        seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /** Moves the bar whenever the system reports a volume change (hardware keys, other apps). */
    fun registerReceiver(context: Context, seekBar: SeekBar) {
        // Drops any previous receiver first, so two screens never both drive a bar.
        unregister()
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                volume(c, seekBar)
            }
        }
        val filter = IntentFilter(VOLUME_CHANGED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The export flag exists from Android 13; exporting lets the system's broadcast reach
            // the receiver.
            context.registerReceiver(newReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(newReceiver, filter)
        }
        receiver = newReceiver
        receiverContext = context
    }

    fun unRegisterReceiver(activity: Activity) {
        // An identity check: a closing activity only removes its own receiver, not one that a
        // newer screen registered.
        if (receiverContext === activity) unregister()
    }

    private fun unregister() {
        val r = receiver ?: return
        // Unregistering a receiver that is no longer registered throws IllegalArgumentException,
        // which is ignored.
        try {
            receiverContext?.unregisterReceiver(r)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
        receiver = null
        receiverContext = null
    }
}
