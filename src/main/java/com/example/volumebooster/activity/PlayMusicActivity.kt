/*
 * Runs a full-screen player for a list of local songs, driving the shared ExoPlayer holder object
 * and a spinning disc image. onCreate loads the list and the saved index, wires the buttons, and
 * starts a 100 ms loop that copies the player position into the seek bar. onResume then restores
 * the saved play, shuffle and repeat state. Next and previous move the index with wrap-around,
 * save title, artist and index through Common, and ask the holder to start that index. Shuffle and
 * repeat choices are saved through Common and posted on EventBus as CheckMode. Title updates
 * arrive as SetTextTitle events between register in onCreate and unregister in onDestroy.
 */
package com.example.volumebooster.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast
import com.bumptech.glide.Glide
import com.example.volumebooster.MainActivity
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.example.volumebooster.utils.`object`.ListMusic
import com.google.android.exoplayer2.Player
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivityPlayMusicBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PlayMusicActivity : BaseActivity() {
    private lateinit var binding: ActivityPlayMusicBinding
    /**
     * Assigned in onCreate after clickButton and before onResume, whose pausePlay starts or
     * cancels it.
     */
    private lateinit var rotation: ObjectAnimator
    /**
     * Replaced wholesale by ListMusic.data in onCreate. pos indexes into it.
     */
    private var songsList: ArrayList<AudioModel> = arrayListOf()
    /**
     * Set only by timeEnd, so it tracks songsList[pos] after every timeEnd call.
     */
    var currentSong: AudioModel? = null
    /**
     * Index of the shown song, read from and written back to Common so other screens see the same
     * selection.
     */
    var pos = 0
    /**
     * Despite the name, true means playback is paused and the next pausePlay call will play. The
     * track-end listener also sets it true.
     */
    var isPlaying: Boolean = false
    /**
     * Repeat mode: 1 none, 2 all, 3 one. It can hold 0 after restoreBtnMix reads a value saved
     * while shuffle was on.
     */
    private var currentState: Int =0
    /**
     * Kept so onDestroy can detach exactly this listener from the longer-lived player.
     */
    private var playerListener: Player.Listener? = null

    var isShuffle: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BannerMAX.getInstance().showBanner(this@PlayMusicActivity, binding.lnBanner)

        // Needed before any SetTextTitle event can reach getTextTitle; onDestroy balances it.
        EventBus.getDefault().register(this)

        loadImage()

        // The holder is shared across screens, so an existing player is reused rather than
        // rebuilt.
        if (ExoPlayer.player == null) {
            ExoPlayer.initializePlayer(this)
        }
        songsList.clear()
        // The list must be loaded before timeEnd reads songsList[pos] and sets currentSong, which
        // the seek bar maximum below dereferences.
        songsList = ListMusic.data(this)
        binding.tvTitleMusic.isSelected = true

        pos = Common.getSelectedItemPosition(this)
        timeEnd()
        prepareMusic()
        clickButton()

        // Overrides the maximum prepareMusic took from the player with the file's own metadata
        // length in milliseconds, or 0 if unreadable.
        binding.totalSeekbar.max = getAudioFileDurationForProgress(File(currentSong!!.path))
        // One full turn every 3000 ms at constant speed, repeated until cancelled.
        rotation = ObjectAnimator.ofFloat(binding.imgRotation, "rotation", 0f, 360f)
        rotation.duration = 3000
        rotation.repeatCount = ObjectAnimator.INFINITE
        rotation.interpolator = LinearInterpolator()

        // Refreshes the seek bar and elapsed time every 100 ms
        runOnUiThread(object : Runnable {
            override fun run() {
                // The loop ends with the screen.
                if (isDestroyed) return
                if (ExoPlayer.player!! != null) {
                    binding.totalSeekbar.progress = ExoPlayer.player!!.currentPosition.toInt()
                    binding.tvTimeStart.text = convertToMMSS("" + ExoPlayer.player!!.currentPosition)
                }
                // Each pass schedules the next on a new main-thread Handler, so the loop continues
                // until the isDestroyed check stops it.
                Handler().postDelayed(this, 100)
            }
        })
    }

    private fun loadImage() {
        Glide.with(this)
            .load(R.drawable.group_158420).into(binding.imgRotation)
    }

    private fun timeEnd() {
        // Throws IndexOutOfBounds if the saved position is beyond the loaded list.
        currentSong = songsList[pos]
        binding.tvTimeEnd.text = convertToMMSS(currentSong!!.duration)
    }

    private fun clickButton() {
        // The default before onResume, where restoreBtnMix replaces it with the saved mode.
        currentState = 1
        binding.btnRepeat.setImageResource(R.drawable.repeat)

        binding.totalSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. Updates from the 100 ms loop report fromUser false
                // and are ignored.
                if (ExoPlayer.player!! != null && fromUser) {
                    ExoPlayer.player!!.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })

        binding.btnBack.setOnClickListener {
            logEvents("click_back")
            // The back navigation runs in the callback, after the interstitial finishes.
            InterInAppMAX.getInstance().showInterstitial(this) {
                onBackPressed()
            }
        }

        binding.btnPremium.setOnClickListener {
            logEvents("click_ic_premium")
            startActivity(Intent(this, SlideActivity::class.java))
        }
        binding.btnNext.setOnClickListener {
            logEvents("click_next_music")
            nextMusic()
        }
        binding.btnPre.setOnClickListener {
            logEvents("click_previous_music")
            preMusic()
        }
        binding.btnPlay.setOnClickListener {
            logEvents("click_play_music")
            pausePlay()
        }
        binding.btnMix.setOnClickListener {
            logEvents("click_function_mix")
            if (!isShuffle) {
                binding.btnMix.setImageResource(R.drawable.shuffle_on)
                isShuffle = true
            } else {
                binding.btnMix.setImageResource(R.drawable.shuffle)
                isShuffle = false
            }

            // Shuffle and repeat exclude each other. Toggling shuffle resets repeat to 1 on screen;
            // it saves and posts 0 while shuffle is on, else 1 (no repeat).
            currentState = 1
            binding.btnRepeat.setImageResource(R.drawable.repeat)

            Common.setRepeatClickBtn(this, if (isShuffle) 0 else 1)
            Common.setShuffleClickBtn(this, isShuffle)


            EventBus.getDefault().post(CheckMode(if (isShuffle) 0 else 1))
        }
        binding.btnRepeat.setOnClickListener {
            logEvents("click_function_repeat")
            binding.btnMix.setImageResource(R.drawable.shuffle)
            isShuffle = false
            // Cycles 1 (no repeat) -> 2 (repeat all) -> 3 (repeat one) -> 1
            currentState = when (currentState) {
                1 -> {
                    2
                }

                2 -> {
                    3
                }

                else -> {
                    1
                }
            }

            updateButtonState()

            EventBus.getDefault().post(CheckMode(currentState))
            Common.setRepeatClickBtn(this, currentState)
            Common.setShuffleClickBtn(this, isShuffle)
        }

        // On track end, repeat mode 1 shows the play icon, stops the disc and marks the player
        // paused. Any other mode keeps the pause icon and the spinning disc.
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    when (currentState) {
                        1 -> {
                            binding.btnPlay.setImageResource(R.drawable.group_play)
                            rotation.cancel()
                            isPlaying = true
                        }
                        else -> {
                            binding.btnPlay.setImageResource(R.drawable.pause_circle)
                            rotation.start()
                            isPlaying = false
                        }
                    }
                }
            }
        }
        ExoPlayer.player!!.addListener(playerListener!!)
    }

    /**
     * Runs from onResume, after clickButton set the defaults.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun restoreBtnMix() {
        isShuffle = Common.getShuffleClickBtn(this)
        // Restores the persisted modes over the default 1 set in clickButton. A saved 0, written
        // while shuffle is on, matches no branch below and leaves the repeat icon as it is.
        currentState = Common.getRepeatClickBtn(this)

        if (isShuffle) {
            binding.btnMix.setImageResource(R.drawable.shuffle_on)
        } else {
            binding.btnMix.setImageResource(R.drawable.shuffle)
        }

        when (currentState) {
            1 -> {
                binding.btnRepeat.setImageResource(R.drawable.repeat)
            }

            2 -> {
                binding.btnRepeat.setImageResource(R.drawable.repeat_on)
            }
            3 ->{
                binding.btnRepeat.setImageResource(R.drawable.repeat_on_one)
            }
        }
    }

    /**
     * Values other than 1, 2 or 3 leave the current icon unchanged.
     */
    private fun updateButtonState() {
        when (currentState) {
            1 -> {
                binding.btnRepeat.setImageResource(R.drawable.repeat)
            }

            2 -> {
                binding.btnRepeat.setImageResource(R.drawable.repeat_on)
            }

            3 -> {
                binding.btnRepeat.setImageResource(R.drawable.repeat_on_one)
            }

        }
    }

    /**
     * repeat is 0 while shuffle is on, otherwise 1, 2 or 3 as cycled by the repeat button.
     */
    class CheckMode(val repeat: Int)


    /**
     * Takes milliseconds as text. For example, "125000" gives 2 minutes and 5 seconds, "02:05".
     * Minutes wrap at 60, so "3725000" also gives "02:05". Empty text gives "00:00", and
     * non-numeric text throws from toLong.
     */
    @SuppressLint("DefaultLocale")
    fun convertToMMSS(duration: String): String {
        if (duration.isEmpty()) {
            return "00:00"
        }
        val milliseconds = duration.toLong()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1)
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Returns the file's metadata duration in milliseconds, or 0 when the file is missing, the key
     * is absent or reading fails. The retriever is released on every path.
     */
    private fun getAudioFileDurationForProgress(file: File): Int {
        val retriever = MediaMetadataRetriever()
        try {
            if (file.exists()) {
                retriever.setDataSource(file.absolutePath)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                return duration?.toLong()?.toInt() ?: 0
            } else {
                Log.e("MediaPlayer", "File does not exist: ${file.absolutePath}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("MediaPlayer", "Error setting data source: ${e.message}")
        } finally {
            retriever.release()
        }
        return 0
    }


    private fun prepareMusic() {
        try {
            binding.totalSeekbar.progress = 0
            // The catch reports any failure as a toast instead of ending the screen.
            binding.totalSeekbar.max = ExoPlayer.player!!.duration.toInt()
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun nextMusic() {
        // Wraps past the end: with 5 songs, pos 4 becomes 0, otherwise pos grows by 1.
        if (songsList.size > 0) {
            if (pos == songsList.size - 1) {
                pos = 0
            } else {
                ++pos
            }
            // Must run before the seek bar maximum below, since it moves currentSong to the new
            // index.
            timeEnd()
            Common.setTitle(this, songsList[pos].title)
            Common.setMusic(this, songsList[pos].name)
            Common.setSelectedItemPosition(this, pos)

            // The player is told the index, so songsList must stay in the same order as the
            // holder's own list.
            ExoPlayer.startMusic(pos)
            binding.tvTitleMusic.text = songsList[pos].title
            binding.tvNameArtis.text = songsList[pos].name
            binding.totalSeekbar.max = getAudioFileDurationForProgress(File(currentSong!!.path))

            // The icon is chosen from the player's live state right after starting the new index.
            if (ExoPlayer.player!!.isPlaying) {
                Glide.with(this).load(R.drawable.group_play)
                    .into(binding.btnPlay)
            } else {
                Glide.with(this).load(R.drawable.pause_circle)
                    .into(binding.btnPlay)
            }
        }
    }


    /**
     * Wraps before the start: with 5 songs, pos 0 becomes 4, otherwise pos drops by 1.
     */
    fun preMusic() {
        if (pos <= songsList.size - 1) {
            pos = if (pos == 0) {
                songsList.size - 1
            } else {
                --pos
            }
        }
        timeEnd()
        Common.setTitle(this, songsList[pos].title)
        Common.setMusic(this, songsList[pos].name)
        Common.setSelectedItemPosition(this, pos)

        ExoPlayer.startMusic(pos)
        binding.tvTitleMusic.text = songsList[pos].title
        binding.tvNameArtis.text = songsList[pos].name
        binding.totalSeekbar.max = getAudioFileDurationForProgress(File(currentSong!!.path))

        if (ExoPlayer.player!!.isPlaying) {
            Glide.with(this).load(R.drawable.group_play)
                .into(binding.btnPlay)
        } else {
            Glide.with(this).load(R.drawable.pause_circle)
                .into(binding.btnPlay)
        }
    }

    private fun pausePlay() {
        // Paused, so resume from the saved position, spin the disc and save true for onResume.
        if (isPlaying) {
            Log.d("DJDJBDJBDJDJJDJD", "pausePlay true: $isPlaying")
            binding.btnPlay.setImageResource(R.drawable.pause_circle)
            isPlaying = false
            ExoPlayer.player!!.play()
            ExoPlayer.resumePlayback()
            rotation.start()

            Common.setBtnPlayOnResume(this, true)
        } else {
            Log.d("DJDJBDJBDJDJJDJD", "pausePlay false: $isPlaying")
            binding.btnPlay.setImageResource(R.drawable.group_play)
            isPlaying = true
            // Playing, so pause, store the position in the holder, stop the disc and save false.
            ExoPlayer.player!!.pause()
            ExoPlayer.saveCurrentPosition()
            rotation.cancel()
            Common.setBtnPlayOnResume(this, false)
        }
    }

    override fun onResume() {
        super.onResume()
        Common.changeBackGround(
            this@PlayMusicActivity,
            binding.layout1,
            binding.imgBackGround
        )
        // Saved true was written when playing started, so pausePlay takes its play branch and
        // playback resumes. Saved false was written on pause, so it pauses again.
        isPlaying = Common.getBtnPlayOnResume(this)
        Log.d("DJDJBDJBDJDJJDJD", "onResume: $isPlaying")
        pausePlay()
        binding.tvTitleMusic.text = Common.getTitle(this)
        binding.tvNameArtis.text = Common.getMusic(this)

        restoreBtnMix()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The player outlives this screen: its track-end listener goes with the screen.
        playerListener?.let { ExoPlayer.player?.removeListener(it) }
    }

    /**
     * Delivered by EventBus while this screen is registered. Refreshes the labels, end time and
     * seek bar length from the event's song.
     */
    @Subscribe
    fun getTextTitle(event: MainActivity.SetTextTitle) {
        binding.tvTitleMusic.text = event.title
        binding.tvNameArtis.text = event.name
        binding.tvTimeEnd.text = convertToMMSS(event.duration)
        binding.totalSeekbar.max = getAudioFileDurationForProgress(File(event.path))
    }
}
