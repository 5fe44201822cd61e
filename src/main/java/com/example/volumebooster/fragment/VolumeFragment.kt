/*
 * Runs a volume screen built around one seek bar on a 0–15 scale. Preset buttons and a
 * touch-rotated knob image write its progress. Its change listener then passes each value on to
 * the music stream volume, the knob angle, a gradient gauge, a dot ring and the preset highlight.
 * initViews must run first, because it registers with EventBus, fetches the AudioManager and,
 * through init, creates the handler that showDialogSuccess posts to. Boost presets above 100 show
 * a warning dialog on their first tap per fragment instance, and that dialog scales the stream
 * volume before the seek bar moves to maximum.
 */
package com.example.volumebooster.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.example.volumebooster.MainActivity
import com.example.volumebooster.base.BaseFragment
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.VolumeCustom
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.DialogUpSuccessfulyBinding
import com.normedor.booster.bass.booster.databinding.DialogWarningBinding
import com.normedor.booster.bass.booster.databinding.FragmentVolumeBinding
import java.util.Objects
import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VolumeFragment : BaseFragment<FragmentVolumeBinding>() {
    /**
     * Stays null until initViews runs; showDialog and onResume dereference it with !!, so they
     * must only run after that.
     */
    private var audioManager: AudioManager? = null
    override fun getLayoutFragment(): Int {
        return R.layout.fragment_volume
    }

    override fun initViews() {
        super.initViews()
        logEventTime(this)
        // The isRegistered guard stops a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        image()
        init()
    }

    override fun onClickViews() {
        super.onClickViews()
    }

    /**
     * Loads static drawables through Glide; each left/right pair gets the same image.
     */
    private fun image() {

        Glide.with(requireActivity()).load(R.drawable.layout_volume)
            .into(mBinding.imgLayoutLeft)
        Glide.with(requireActivity()).load(R.drawable.layout_volume)
            .into(mBinding.imgLayoutRight)

        Glide.with(requireActivity()).load(R.drawable.group_158413)
            .into(mBinding.imgCustom2Un)

        Glide.with(requireActivity()).load(R.drawable.vitualizer_new)
            .into(mBinding.imgLeft)
        Glide.with(requireActivity()).load(R.drawable.vitualizer_new)
            .into(mBinding.imgRight)
        Glide.with(requireActivity()).load(R.drawable.frame_volume)
            .into(mBinding.imgStart)
        Glide.with(requireActivity()).load(R.drawable.rocket)
            .into(mBinding.imgMax)
    }

    /**
     * Resets all eight preset buttons to the unselected background, so a caller can then light
     * exactly one.
     */
    fun backGround() {
        mBinding.btnMute.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btn30.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btn60.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btn100.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btn125.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btn150.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btn170.setBackgroundResource(R.drawable.btn_mute)
        mBinding.btnMax.setBackgroundResource(R.drawable.btn_mute)
    }

    /**
     * Assigned in init, so showDialogSuccess would hit an uninitialized lateinit if it ran before
     * initViews.
     */
    lateinit var handler: Handler
    lateinit var handler2: Handler

    private fun init() {
        handler=Handler()
        VolumeCustom.volume(requireContext(),mBinding.systemVolumeSeekbar)
        Log.d("VolumeFragment", "CircularDotView initialized")
        update()
        // Assigning progress on the UI thread runs the seek bar listener at once when the value
        // changes, and that listener highlights through updateButtonState. The backGround call and
        // explicit highlight that follow replace it, so the tapped button stays lit even though
        // several buttons share the value 15.
        mBinding.btnMute.setOnClickListener {
            mBinding.systemVolumeSeekbar.progress = 0
            backGround()
            mBinding.btnMute.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btn30.setOnClickListener {
            // Kotlin rounds 4.5 half up to 5, the same threshold updateButtonState uses for this
            // button.
            mBinding.systemVolumeSeekbar.progress = 4.5.roundToInt()
            backGround()
            mBinding.btn30.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btn60.setOnClickListener {
            mBinding.systemVolumeSeekbar.progress = 9
            backGround()
            mBinding.btn60.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btn100.setOnClickListener {
            // This button and all four boost buttons set the bar to maxVolume, 15, and differ only
            // in the dialog and the highlight.
            mBinding.systemVolumeSeekbar.progress = maxVolume
            backGround()
            mBinding.btn100.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btn125.setOnClickListener {
            // The dialog runs before the bar moves, so its scaled stream volume is set first and
            // the listener's updateVolume follows when progress changes.
            if (isFirstClick125) {
                showDialog(125)
                isFirstClick125 = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            backGround()
            mBinding.btn125.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btn150.setOnClickListener {
            if (isFirstClick150) {
                showDialog(150)
                isFirstClick150 = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            backGround()
            mBinding.btn150.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btn170.setOnClickListener {
            if (isFirstClick170) {
                showDialog(170)
                isFirstClick170 = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            backGround()
            mBinding.btn170.setBackgroundResource(R.drawable.volume_click)
        }

        mBinding.btnMax.setOnClickListener {
            if (isFirstClickMax) {
                showDialog(200)
                isFirstClickMax = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            backGround()
            mBinding.btnMax.setBackgroundResource(R.drawable.volume_click)
        }
    }
    /**
     * The flags live on the fragment instance, so each new instance shows every warning once more.
     */
    private var isFirstClick125 = true
    private var isFirstClick150 = true
    private var isFirstClick170 = true
    private var isFirstClickMax = true
    /**
     * Picks the first matching threshold, for example volume 7 fails the 0 and 5 tests and lights
     * btn60.
     */
    private fun updateButtonState(volume: Int) {
        backGround()

        when {
            volume == 0 -> mBinding.btnMute.setBackgroundResource(R.drawable.volume_click)
            volume <= 4.5.roundToInt() -> mBinding.btn30.setBackgroundResource(R.drawable.volume_click)
            volume <= 9 -> mBinding.btn60.setBackgroundResource(R.drawable.volume_click)
            volume <= maxVolume -> mBinding.btn100.setBackgroundResource(R.drawable.volume_click)
            volume <= 125 -> mBinding.btn125.setBackgroundResource(R.drawable.volume_click)
            volume <= 150 -> mBinding.btn150.setBackgroundResource(R.drawable.volume_click)
            volume <= 170 -> mBinding.btn170.setBackgroundResource(R.drawable.volume_click)
            // A value from 171 to 199 matches no branch, so every button stays reset.
            volume >= 200 -> mBinding.btnMax.setBackgroundResource(R.drawable.volume_click)
        }
    }


    /**
     * Syncs the knob, gauge and dot ring to the seek bar's current progress before any listener
     * exists. It then installs the seek bar and knob listeners.
     */
    private fun update() {
        val initialProgress = mBinding.systemVolumeSeekbar.progress
        // Maps progress linearly onto 0–360 degrees, for example progress 5 gives 360 × 5/15 = 120
        // degrees.
        val initialRotation = minRotation + (maxRotation - minRotation) * (mBinding.systemVolumeSeekbar.progress / maxVolume.toFloat())
        mBinding.imgCustom2Un.rotation = initialRotation
        val progress = initialProgress / maxVolume.toFloat()
        mBinding.circularDotView.isEnabled = initialRotation <= maxRotation && minRotation <= initialRotation
        // Truncates to one of 24 steps, for example 120 degrees gives 120/360 × 24 = 8.
        var dotIndex = ((initialRotation - minRotation) / (maxRotation - minRotation) * 24).toInt()
        mBinding.circularDotView.updateDotIndex(dotIndex)
        mBinding.circularDotView.setIsAppOpened(true)
        mBinding.circularDotView.updateDotIndex(dotIndex+5)
        mBinding.gaugeseekbar.progress = progress
        mBinding.circularDotView.calculateProgress(mBinding.circularDotView.currentDotIndex)
        mBinding.gaugeseekbar.setShowThumb(false)
        // Gradient for the gauge: the first four and last three entries share one value, and
        // entries 4 to 20 form the changing band.
        val colors = IntArray(24)
        colors[0] = Color.parseColor("#161616")
        colors[1] = Color.parseColor("#161616")
        colors[2] = Color.parseColor("#161616")
        colors[3] = Color.parseColor("#161616")
        colors[4] = Color.parseColor("#32FDFF")
        colors[5] = Color.parseColor("#01FCFF")
        colors[6] = Color.parseColor("#25FBDA")
        colors[7] = Color.parseColor("#76F88A")
        colors[8] = Color.parseColor("#C1F33F")
        colors[9] = Color.parseColor("#FAE709")
        colors[10] = Color.parseColor("#FFB201")
        colors[11] = Color.parseColor("#FF7901")
        colors[12] = Color.parseColor("#FF7A15")
        colors[13] = Color.parseColor("#FF5706")
        colors[14] = Color.parseColor("#FF5E38")
        colors[15] = Color.parseColor("#FF300E")
        colors[16] = Color.parseColor("#FF1914")
        colors[17] = Color.parseColor("#FF1614")
        colors[18] = Color.parseColor("#FF1A1A")
        colors[19] = Color.parseColor("#FF1F1E")
        colors[20] = Color.parseColor("#FF1A1A")
        colors[21] = Color.parseColor("#161616")
        colors[22] = Color.parseColor("#161616")
        colors[23] = Color.parseColor("#161616")
        mBinding.gaugeseekbar.progressGradientArray = colors
        // Every progress change, from the user, a button or the knob, takes this one path to the
        // stream volume and all the visuals.
        mBinding.systemVolumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekbar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                updateButtonState(progress)
                // Recomputing the angle from integer progress snaps the knob to 24-degree steps.
                // For example, a touch that reached 180 degrees becomes progress 8 and is redrawn
                // at 192.
                val rotation = minRotation + (maxRotation - minRotation) * (progress / maxVolume.toFloat())
                mBinding.imgCustom2Un.rotation = rotation
                updateVolume(progress)
                val progressFloat = progress / maxVolume.toFloat()
                mBinding.gaugeseekbar.progress = progressFloat
                mBinding.circularDotView.isEnabled = rotation <= maxRotation && minRotation <= rotation
                mBinding.circularDotView.setIsAppOpened(true)
                // Rounds where the initial setup truncates, so progress 6 (144 degrees, 9.6) gives
                // dot 10 here but 9 in the initial setup.
                dotIndex = ((mBinding.imgCustom2Un.rotation - minRotation) /
                        (maxRotation - minRotation) * 24).roundToInt()
                mBinding.circularDotView.updateDotIndex(dotIndex)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        val vibrator =
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Turning the knob by touch drives the volume seek bar
        mBinding.imgCustom2Un.setOnTouchListener { _, event ->
            when (event.action) {
                // This branch falls through to the final true; consuming ACTION_DOWN is what lets
                // the view receive the following MOVE events.
                MotionEvent.ACTION_DOWN -> {
                    lastTouchAngle = getAngle(event.x, event.y)
                }

                MotionEvent.ACTION_MOVE -> {
                    var angle = getAngle(event.x, event.y)
                    // Angular change since the stored touch angle, in degrees.
                    val rotationMove: Float = angle-lastTouchAngle
                    // Kotlin's % keeps the sign of the left operand, so -10 stays -10 and then
                    // fails the range test below.
                    val currentRotation = (mBinding.imgCustom2Un.rotation + rotationMove) % 360
                    if (mBinding.imgCustom2Un.rotation>=minRotation && mBinding.imgCustom2Un.rotation<=maxRotation){
                        mBinding.imgCustom2Un.rotation += rotationMove
                        // Values past 359 or below 0 are pinned and the event is consumed without
                        // moving the seek bar.
                        if (mBinding.imgCustom2Un.rotation > 359) {
                            mBinding.imgCustom2Un.rotation = 359f
                            return@setOnTouchListener true
                        }
                        else if (mBinding.imgCustom2Un.rotation < 0) {
                            mBinding.imgCustom2Un.rotation=1f
                            return@setOnTouchListener true
                        }
                        else if (currentRotation >= minRotation && currentRotation <= 359) {
                            mBinding.imgCustom2Un.rotation= currentRotation
                            // Maps 0–359 degrees onto 0–15, for example 180/359 × 15 = 7.52, which
                            // rounds to 8.
                            val progress = ((currentRotation - minRotation) / (359-minRotation) * (maxVolume)).roundToInt()
                            // SeekBar also clamps progress to its own max, so the 359 bound is not
                            // the effective limit.
                            mBinding.systemVolumeSeekbar.progress = progress.coerceIn(0, 359)
                        }
                        // Gives a 5 ms pulse per move step, only when Common.getVibrate returns
                        // true.
                        if (Common.getVibrate(requireActivity())) vibrator.vibrate(5)
                        return@setOnTouchListener false
                    }
                    else if (mBinding.imgCustom2Un.rotation>maxRotation){
                        return@setOnTouchListener true
                    }
                    else if (mBinding.imgCustom2Un.rotation<minRotation){
                        return@setOnTouchListener true
                    }
                    lastTouchAngle=angle
                }

                MotionEvent.ACTION_UP -> {
                    // Returns false only for a knob angle outside 0–360; otherwise the final true
                    // consumes the release.
                    if (mBinding.imgCustom2Un.rotation > 360) {
                        return@setOnTouchListener false
                    } else if (mBinding.imgCustom2Un.rotation < 0) {
                        return@setOnTouchListener false
                    }
                }
            }
            true
        }
    }
    /**
     * Holds degrees from getAngle, within atan2's range of -180 to 180.
     */
    var lastTouchAngle = 0f
    var minRotation=0f
        private set
    val maxRotation=360f
    var minVolume = 0
        private set
    /**
     * This is the seek bar scale shared by the rotation, the gauge and the presets. It is separate
     * from the stream's own maximum, which updateVolume and showDialog read from AudioManager.
     */
    val maxVolume = 15
    /**
     * Measures the touch angle around the knob's center in view coordinates. Screen y grows
     * downward, so a touch right of center gives 0 degrees and one below it gives 90.
     */
    private fun getAngle(x: Float, y: Float): Float {
        val centerX = mBinding.imgCustom2Un.width / 2f
        val centerY = mBinding.imgCustom2Un.height / 2f
        return Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble()))
            .toFloat()
    }
    /**
     * The local maxVolume shadows the field with the stream's real maximum. For example, newVolume
     * 15 on a stream capped at 10 is set to 10. Flag 0 requests no system volume UI or sound, and
     * a null audioManager skips the change.
     */
    private fun updateVolume(newVolume: Int) {
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (maxVolume != null) {
            val adjustedVolume = newVolume.coerceIn(0, maxVolume)
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, adjustedVolume, 0)
        }
    }

    /**
     * The volume change happens as soon as the dialog is built, before either dialog button is
     * tapped.
     */
    private fun showDialog(selectedVolume: Int) {
        val dialog = Dialog(requireContext())
        val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        Objects.requireNonNull<Window?>(dialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogWarningBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        Glide.with(this).load(R.drawable.warning).into(binding.imgTop)
        // Scales the current stream volume and caps it, for example current 10 with max 15 gives
        // 12 for 125 and 20, capped to 15, for 200.
        when (selectedVolume) {
            125 -> {
                val newVolume = (currentVolume * 1.25).toInt()
                val finalVolume = if (newVolume <= maxVolume) newVolume else maxVolume
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
            }

            150 -> {
                val newVolume = (currentVolume * 1.5).toInt()
                val finalVolume = if (newVolume <= maxVolume) newVolume else maxVolume
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
            }

            170 -> {
                val newVolume = (currentVolume * 1.7).toInt()
                val finalVolume = if (newVolume <= maxVolume) newVolume else maxVolume
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
            }

            200 -> {
                val newVolume = (currentVolume * 2.0).toInt()
                val finalVolume = if (newVolume <= maxVolume) newVolume else maxVolume
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
            }
        }
        binding.tvCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        // Saving only dismisses and shows the success dialog, because the volume was already
        // applied above.
        binding.tvSaveDialog.setOnClickListener { v: View? ->
            dialog.dismiss()
            showDialogSuccess()
        }
        dialog.show()
    }

    /**
     * Shows a confirmation that closes on tap or after 3000 ms through the shared handler.
     */
    private fun showDialogSuccess() {
        val dialog = Dialog(requireContext())
        Objects.requireNonNull<Window?>(dialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogUpSuccessfulyBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.relativeLayout.setOnClickListener { v: View? -> dialog.dismiss() }
        handler.postDelayed({
            // The delayed dismiss is skipped once the fragment is detached or its activity is
            // finishing.
            if (!isAdded || activity == null || requireActivity().isFinishing) {
                return@postDelayed
            }
            dialog.dismiss()
        }, 3000)
        dialog.show()
    }
    var isStartBarChart = false

    /**
     * Receives events once initViews has registered the fragment, and starts or stops both bar
     * animations to match the event's flag.
     */
    @Subscribe
    fun checkEventBarChart(eventBarChartView: MainActivity.EventBarChartView) {
        isStartBarChart = eventBarChartView.boolean
        if (isStartBarChart) {
            mBinding.barVirLeft.startAnimation1()
            mBinding.barVirRight.startAnimation2()
        } else {
            mBinding.barVirLeft.stopAnimation()
            mBinding.barVirRight.stopAnimation()
        }
    }

    /**
     * Refreshes the highlight from the live stream volume, since the volume may have changed while
     * the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        VolumeCustom.registerReceiver(requireContext(),mBinding.systemVolumeSeekbar)
        updateButtonState(audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
    /**
     * Unregisters here to balance the registration in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        VolumeCustom.unRegisterReceiver(requireActivity())
        EventBus.getDefault().unregister(this)
    }
}
