/*
 * Shadows AudioTrack so its playback head grows with elapsed uptime while playing, never past the
 * frames written; the fields carry that count across play, pause and flush.
 */
package com.example.volumebooster

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's AudioTrack counts every written frame as played at once, so a song ends as soon
 * as ExoPlayer has written it. This one plays at the track's sample rate on the looper clock.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    /**
     * The shadowed track, read for its sample rate.
     */
    @RealObject private lateinit var track: AudioTrack
    /**
     * Frames counted as played up to the last pause or flush.
     */
    private var played = 0L
    /**
     * Uptime in ms when play last started, or -1 while paused.
     */
    private var since = -1L

    /**
     * For example, at 8000 Hz and 250 ms after play from zero, the head is 2000 frames unless
     * fewer have been written.
     */
    private fun head(): Long = minOf(super.getPlaybackHeadPosition().toLong(),
        played + if (since < 0) 0 else (SystemClock.uptimeMillis() - since) * track.sampleRate / 1000)

    @Implementation override fun getPlaybackHeadPosition() = head().toInt()
    @Implementation override fun play() { super.play(); since = SystemClock.uptimeMillis() }
    @Implementation protected fun native_pause() { played = head(); since = -1 }
    /**
     * Drops the count to zero and, while playing, restarts the timing from now.
     */
    @Implementation override fun flush() { super.flush(); played = 0; if (since >= 0) since = SystemClock.uptimeMillis() }
}
