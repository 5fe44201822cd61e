package com.example.volumebooster.utils.`object`

import android.app.Activity
import android.net.Uri
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.utils.Common
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File

/**
 * One player shared across the whole process. initializePlayer must run before startMusic, which
 * dereferences player with !!.
 */
object ExoPlayer {
    var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    var songsListData: ArrayList<AudioModel> = ArrayList()
    var resumePosition: Long = 0L

    fun initializePlayer(context: Activity) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
       val trackSelector = DefaultTrackSelector(context)
        // Khởi tạo SimpleExoPlayer
        player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
           .setAudioAttributes(audioAttributes,true)
            .build()
        // Built on the application, so the shared object holds no activity.
        playerView = PlayerView(context.applicationContext).apply {
            this.player = ExoPlayer.player // Kết nối ExoPlayer với PlayerView
        }
        songsListData = ListMusic.data(context)
    }

    fun startMusic(idMusic: Int) {
        // An empty list or an out-of-range index does nothing rather than throw.
        if (songsListData.isNotEmpty() && idMusic >= 0 && idMusic < songsListData.size) {
            // Stop and clear first, so the queue holds only the chosen song.
            player!!.stop()
            player!!.clearMediaItems()
            player!!.addMediaItem(MediaItem.fromUri(Uri.fromFile(File(songsListData[idMusic].path))))
            player!!.prepare()
            player!!.play()
        }
    }
    // Lưu trữ trạng thái hiện tại của ExoPlayer
    fun saveCurrentPosition() {
        player?.let {
            // Nếu player đang phát, lưu lại trạng thái
            if (it.isPlaying) {
                // The position is saved only while playing, so a paused player keeps the earlier
                // value.
                resumePosition = player?.currentPosition ?: 0L
                it.pause()  // Dừng phát
            }
        }
    }

    fun resumePlayback() {
        player?.let {
            if (!it.isPlaying) {
                player?.seekTo(resumePosition)  // Tua lại đến vị trí lưu trước đó
                it.play()  // Tiếp tục phát
            }
        }
    }
    fun releasePlayer(context: Activity) {
        // The stored setting decides the outcome: either continue from the saved position, or
        // pause and save it.
        if (Common.getBtnPlayOnResume(context)) {
            resumePlayback()
        } else {
            saveCurrentPosition()
        }
    }
}
