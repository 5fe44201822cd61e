/*
 * Drives a themed volume screen in which a rotatable knob, a seek bar, a gauge and a ring of dots
 * all show one music-stream volume on a 0 to 15 scale, and preset buttons jump to fixed levels.
 * initViews must run first, since it stores the AudioManager and Handler that onResume, the
 * dialogs and the volume writes rely on. On each resume the stored theme index picks one of five
 * theme methods, which set visibility and colours and then call update to bind one seek bar, knob,
 * gauge and dot view. Progress changes on that bound bar, from a preset button or a knob drag, go
 * through its listener, which writes the stream volume and redraws the knob, gauge, dots and
 * button highlights. Boost buttons above 100 show a warning dialog once per fragment instance, and
 * an EventBus event starts or stops the bar visualizer animations.
 */
package com.example.volumebooster.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.example.volumebooster.MainActivity
import com.example.volumebooster.custom.CircularDotView
import com.example.volumebooster.custom.GaugeSeekBar
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.VolumeCustom
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.BaseThemeChangeBinding
import com.normedor.booster.bass.booster.databinding.DialogUpSuccessfulyBinding
import com.normedor.booster.bass.booster.databinding.DialogWarningBinding
import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BaseThemeChangeFragment : BaseFragment<BaseThemeChangeBinding>() {
    /**
     * Each boost button shows its warning dialog only on its first click; these flags live in the
     * fragment instance, so a recreated fragment shows the dialogs again.
     */
    private var isFirstClick125 = true
    private var isFirstClick150 = true
    private var isFirstClick170 = true
    private var isFirstClickMax = true
    /**
     * Set in initViews only when an activity is attached; showDialogSuccess posts to it, and
     * reading it before it is set throws because it is lateinit.
     */
    lateinit var handler: Handler
    /**
     * Finger angle in degrees recorded at ACTION_DOWN by getAngle; drag moves turn the knob by the
     * difference between the current finger angle and this value.
     */
    var lastTouchAngle = 0f
    /**
     * Full-circle bounds used directly by the default and rainbow themes and as the base that the
     * other themes offset from; inside update, parameters with the same names hide these fields.
     */
    val minRotation = 0f
    val maxRotation = 360f
    /**
     * Top of the seek bar scale that knob angles, gauge fractions and presets are computed
     * against; updateVolume separately caps values at the stream's real maximum.
     */
    val maxVolume = 15
    /**
     * Last value received from the bar chart event.
     */
    var isStartBarChart = false
    /**
     * Null until initViews runs with an activity; updateVolume skips when it is null, while the
     * dialog and onResume paths assert it with !!.
     */
    private var audioManager: AudioManager? = null
    override fun getLayoutFragment(): Int {
        return R.layout.base_theme_change
    }

    override fun initViews() {
        super.initViews()
        // The isRegistered check keeps a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activity?.apply {
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The no-argument Handler binds to the calling thread's Looper, so the delayed dismiss
            // in showDialogSuccess runs on the thread that ran initViews.
            handler = Handler()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        clickButton()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    private fun clickButton() {
        // Presets write all three seek bars so whichever one the current theme shows matches; the
        // bar bound by update carries the listener that changes the stream volume.
        mBinding.btnMute.setOnClickListener {
            mBinding.systemVolumeSeekbar.progress = 0
            mBinding.systemVolumeSeekbar1.progress = 0
            mBinding.systemVolumeSeekbar2.progress = 0
            // Setting progress may already have highlighted a button through updateButtonState;
            // backGround clears that so the clicked button is the one left highlighted.
            backGround()
            mBinding.btnMute.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btn30.setOnClickListener {
            // 15 * 0.3 is 4.5, which roundToInt rounds up to 5.
            val progress = (maxVolume * 0.3).roundToInt()
            mBinding.systemVolumeSeekbar.progress = progress
            mBinding.systemVolumeSeekbar1.progress = progress
            mBinding.systemVolumeSeekbar2.progress = progress
            backGround()
            mBinding.btn30.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btn60.setOnClickListener {
            // 9 is 60% of maxVolume's 15.
            val progress = 9
            mBinding.systemVolumeSeekbar.progress = progress
            mBinding.systemVolumeSeekbar1.progress = progress
            mBinding.systemVolumeSeekbar2.progress = progress
            backGround()
            mBinding.btn60.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btn100.setOnClickListener {
            mBinding.systemVolumeSeekbar.progress = maxVolume
            mBinding.systemVolumeSeekbar1.progress = maxVolume
            mBinding.systemVolumeSeekbar2.progress = maxVolume
            backGround()
            mBinding.btn100.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btn125.setOnClickListener {
            // On the first click only, showDialog scales the current stream volume by this
            // button's factor before the bars are set to maxVolume; later clicks go straight to
            // maxVolume.
            if (isFirstClick125) {
                showDialog(125)
                isFirstClick125 = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            mBinding.systemVolumeSeekbar1.progress = maxVolume
            mBinding.systemVolumeSeekbar2.progress = maxVolume
            backGround()
            mBinding.btn125.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btn150.setOnClickListener {
            if (isFirstClick150) {
                showDialog(150)
                isFirstClick150 = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            mBinding.systemVolumeSeekbar1.progress = maxVolume
            mBinding.systemVolumeSeekbar2.progress = maxVolume
            backGround()
            mBinding.btn150.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btn170.setOnClickListener {
            if (isFirstClick170) {
                showDialog(170)
                isFirstClick170 = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            mBinding.systemVolumeSeekbar1.progress = maxVolume
            mBinding.systemVolumeSeekbar2.progress = maxVolume
            backGround()
            mBinding.btn170.setBackgroundResource(R.drawable.volume_click)
        }
        mBinding.btnMax.setOnClickListener {
            if (isFirstClickMax) {
                showDialog(200)
                isFirstClickMax = false
            }
            mBinding.systemVolumeSeekbar.progress = maxVolume
            mBinding.systemVolumeSeekbar1.progress = maxVolume
            mBinding.systemVolumeSeekbar2.progress = maxVolume
            backGround()
            mBinding.btnMax.setBackgroundResource(R.drawable.volume_click)
        }
    }

    /**
     * Resets all eight preset buttons to the unselected drawable; callers then highlight one.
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
     * Binds one theme's seek bar, knob image, gauge and dot view: it places them from the current
     * progress, then installs the seek bar listener and the knob touch listener. minAngle and
     * maxAngle bound where a drag may turn the knob and what maps onto progress, while minRotation
     * and maxRotation set the angle range that progress is drawn across. Each call replaces the
     * listeners on the views it is given.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun update(
        numberOfDots: Int,
        minAngle: Float,
        maxAngle: Float,
        minRotation: Float,
        maxRotation: Float,
        seekBar: SeekBar,
        imgCustom: ImageView,
        gaugeSeekBar: GaugeSeekBar,
        circularDotView: CircularDotView
    ) {
        // Runs before progress is read, so the rotation below uses whatever this leaves in the
        // seek bar; outside volume changes then move this theme's bar.
        VolumeCustom.volume(requireContext(), seekBar)
        VolumeCustom.registerReceiver(requireContext(), seekBar)
        val progress = seekBar.progress
        val progressRange = maxRotation - minRotation
        // Example for the thunder range of 50 to 300 degrees: progress 9 gives 50 + 9 / 15 * 250 =
        // 200 degrees.
        val initialAngle = minRotation + (seekBar.progress.toFloat() / maxVolume.toFloat()) * progressRange

        imgCustom.rotation = initialAngle

        val dynamicProgress: Float = progress.toFloat() / maxVolume.toFloat()
        // The angle is built inside the range, so the dot view stays enabled whenever progress
        // lies between 0 and maxVolume.
        circularDotView.isEnabled = initialAngle in minRotation..maxRotation
        // Same example: (200 - 50) / 250 * 24 = 14.4, truncated to dot 14.
        val dotPosition = (initialAngle - minRotation) / (progressRange) * numberOfDots
        var dotIndex = (dotPosition).toInt()
        circularDotView.updateDotIndex(dotIndex)
        circularDotView.setIsAppOpened(true)
        circularDotView.updateDotIndex(dotIndex + 5)
        // The gauge takes a fraction of the scale: progress 9 gives 0.6.
        gaugeSeekBar.setProgress(dynamicProgress)
        circularDotView.calculateProgress(circularDotView.currentDotIndex)
        gaugeSeekBar.setShowThumb(false)
        // Fires when this bar's progress changes, whether from a preset button, a knob drag or a
        // setProgress call elsewhere, and keeps the highlight, knob angle, stream volume, gauge
        // and dots in step.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateButtonState(progress)

                // Same formula as the start-up angle, but the dot index below is rounded rather
                // than truncated, so 14.4 gives 14 and 14.6 gives 15.
                val angle = minRotation + (maxRotation - minRotation) * (progress.toFloat() / maxVolume.toFloat())

                imgCustom.rotation = angle

                // The seek bar value is written straight to the music stream as a volume index.
                updateVolume(progress)
                val dynamicProgress: Float = progress.toFloat() / maxVolume.toFloat()
                gaugeSeekBar.setProgress(dynamicProgress)
                circularDotView.isEnabled = angle in minRotation..maxRotation
                circularDotView.setIsAppOpened(true)
                // Derived from the knob's rotation just set: with 24 dots over the thunder range,
                // progress 15 gives (300 - 50) / 250 * 24 = 24.
                circularDotView.updateDotIndex(((imgCustom.rotation - minRotation) / (maxRotation - minRotation) * numberOfDots).roundToInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Fetched once per update call and captured by the touch listener for short drag feedback.
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Dragging the knob rotates it and maps its rotation onto the seek bar progress
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun touch(imgCustom: ImageView) {
            imgCustom.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Starting angle of the drag, measured around the knob's centre.
                        lastTouchAngle = getAngle(imgCustom, event.x, event.y)
                        // The knob keeps the drag it started; the scrolling page doesn't take it.
                        imgCustom.parent.requestDisallowInterceptTouchEvent(true)
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val angle = getAngle(imgCustom, event.x, event.y)
                        // Signed change in finger angle since lastTouchAngle, in degrees.
                        val rotation = angle - lastTouchAngle
                        // The modulo uses the maxRotation parameter, so for thunder a sum of 310
                        // becomes 10, which then fails the minAngle..maxAngle test below and
                        // leaves progress unchanged.
                        val newRotation = (imgCustom.rotation + rotation) % maxRotation

                        // Only a knob already inside the rotation range is turned; otherwise the
                        // else branch consumes or passes on the event without moving it.
                        if (imgCustom.rotation >= minRotation && imgCustom.rotation <= maxRotation) {
                            imgCustom.rotation += rotation

                            // Past maxAngle the knob is pinned there and the event is consumed
                            // without changing progress.
                            if (imgCustom.rotation > maxAngle) {
                                imgCustom.rotation = maxAngle
                                return@setOnTouchListener true
                            } else if (imgCustom.rotation < minRotation) {
                                // Below minRotation the knob snaps to minAngle, which for thunder,
                                // universe and pink is one degree above minRotation.
                                imgCustom.rotation = minAngle
                                return@setOnTouchListener true
                            } else {
                                if (newRotation in minAngle..maxAngle) {
                                    // Linear map of the angle onto 0..maxVolume: for thunder, with
                                    // drags limited to 51 to 299, an angle of 175 gives 124 / 248
                                    // * 15 = 7.5, which rounds to 8.
                                    val calculatedProgress =
                                        ((newRotation - minAngle) / (maxAngle - minAngle)) * maxVolume

                                    val rounded = calculatedProgress.roundToInt()

                                    val clamped = rounded.coerceIn(0, maxAngle.toInt())

                                    // Setting progress fires the listener above, which updates the
                                    // volume, the gauge and the button highlight and turns the knob
                                    // to the step; the knob then keeps the finger's angle.
                                    seekBar.progress = clamped
                                    imgCustom.rotation = newRotation
                                }
                            }
                            // Gives a 5 ms pulse on each handled move while the stored vibrate
                            // setting is on, even when progress did not change.
                            if (Common.getVibrate(requireActivity())) {
                                vibrator.vibrate(5)
                            }
                            return@setOnTouchListener false
                        } else {
                            if (imgCustom.rotation > maxRotation) {
                                return@setOnTouchListener true
                            } else if (imgCustom.rotation < minAngle) {
                                return@setOnTouchListener true
                            }
                        }
                        lastTouchAngle = angle
                        true
                    }

                    // On release the event counts as handled only while the knob sits inside the
                    // allowed range.
                    MotionEvent.ACTION_UP -> {
                        if (imgCustom.rotation > maxRotation) {
                            return@setOnTouchListener false
                        } else if (imgCustom.rotation < minAngle) {
                            return@setOnTouchListener false
                        }
                        true
                    }

                    else -> true
                }
            }
        }
        touch(imgCustom)
    }

    /**
     * Picks the theme from the stored position index; any index outside 0 to 4 changes nothing.
     */
    private fun chooseTheme() {
        activity?.let {
            when (Common.getPositionFragment(it)) {
                0 -> {
                    themeDefault()
                }

                1 -> {
                    themeRainBow()

                }

                2 -> {
                    themeUniverse()
                }

                3 -> {
                    themeThunder()

                }

                4 -> {
                    themePink()
                }

                else -> {}
            }
        }
    }

    /**
     * seekBarDefault is shown and the other two are hidden, so callers choose the visible bar by
     * argument order.
     */
    private fun baseLayout(
        seekBarDefault: SeekBar,
        seekBarFirst: SeekBar,
        seekBarSecond: SeekBar,
        colors: IntArray,
        gaugeSeekbarColors: IntArray,
        imageResId: Int,
        layoutDefaultVisibility: Int,
        circularDotViewVisibility: Int,
        imgCustomVisibility: Int,
        imgCustom2Visibility: Int,
        imgCustom3Visibility: Int,
        imageView: ImageView,
        imgRetangle: Int
    ) {
        mBinding.layoutDefault.visibility = layoutDefaultVisibility
        mBinding.circularDotView.visibility = circularDotViewVisibility
        mBinding.barVirLeft.setColors(colors)
        mBinding.barVirRight.setColors(colors)
        seekBarDefault.visibility = View.VISIBLE
        seekBarFirst.visibility = View.GONE
        seekBarSecond.visibility = View.GONE
        mBinding.gaugeseekbar.setProgressGradientArray(gaugeSeekbarColors)
        mBinding.imgStart.setImageResource(imageResId)
        mBinding.imgCustom.visibility = imgCustomVisibility
        mBinding.imgCustom2.visibility = imgCustom2Visibility
        mBinding.imgCustom3.visibility = imgCustom3Visibility
        imageView.setImageResource(imgRetangle)
    }

    /**
     * The default theme uses separate default views for knob, gauge and dots, sets them up itself
     * instead of through baseLayout, and draws across the class fields' 0 to 360 degrees.
     */
    private fun themeDefault() {
        image()
        mBinding.systemVolumeSeekbar.visibility = View.VISIBLE
        mBinding.systemVolumeSeekbar1.visibility = View.GONE
        mBinding.systemVolumeSeekbar2.visibility = View.GONE
        // Drags are limited to 0 to 359 while progress is drawn across 0 to 360.
        update(24, 0f, 359f, minRotation, maxRotation, mBinding.systemVolumeSeekbar, mBinding.imgCustomDefault, mBinding.gaugeseekbarDefault, mBinding.circularDotViewDefault)
        mBinding.viewBackground.setBackgroundColor(Color.parseColor("#252525"))
        mBinding.layoutDefault.visibility = View.VISIBLE
        mBinding.gaugeseekbarDefault.setProgressGradientArray(Common.progressGradientArray)
        mBinding.imgStart.setImageResource(R.drawable.frame_volume)
    }

    /**
     * Rainbow shows systemVolumeSeekbar1 and imgCustom and uses the full circle, with drags
     * limited to 0 to 359.
     */
    private fun themeRainBow() {
        mBinding.viewMain.setBackgroundResource(R.drawable.group_158463)
        mBinding.viewBackground.setBackgroundColor(Color.parseColor("#1f1c1f"))
        baseLayout(
            mBinding.systemVolumeSeekbar1,
            mBinding.systemVolumeSeekbar,
            mBinding.systemVolumeSeekbar2,
            Common.colorArrayRainBow,
            Common.progressRainbowGradientArray,
            R.drawable.frame_volume_1,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            View.GONE,
            View.GONE,
            mBinding.imgCustom,
            R.drawable.sssssssssss
        )
        update(
            24,
            minRotation,
            maxRotation - 1,
            minRotation,
            maxRotation,
            mBinding.systemVolumeSeekbar1,
            mBinding.imgCustom,
            mBinding.gaugeseekbar,
            mBinding.circularDotViewDefault
        )
    }

    /**
     * Thunder draws progress over 50 to 300 degrees, limits drags to 51 to 299 and binds
     * systemVolumeSeekbar with imgCustom2.
     */
    private fun themeThunder() {
        mBinding.viewMain.setBackgroundResource(R.drawable.group_158464)
        mBinding.viewBackground.setBackgroundColor(Color.parseColor("#2b210d"))
        baseLayout(
            mBinding.systemVolumeSeekbar,
            mBinding.systemVolumeSeekbar1,
            mBinding.systemVolumeSeekbar2,
            Common.colorArrayThunder,
            Common.progressThunderGradientArray,
            R.drawable.frame_volume,
            View.GONE,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            View.GONE,
            mBinding.imgCustom2,
            R.drawable.bg_theme_04_boost_ring_bottom_1
        )
        update(
            24,
            minRotation + 51,
            maxRotation - 61,
            minRotation + 50,
            maxRotation - 60,
            mBinding.systemVolumeSeekbar,
            mBinding.imgCustom2,
            mBinding.gaugeseekbar,
            mBinding.circularDotViewDefault
        )
    }

    /**
     * Universe shares thunder's angle ranges but binds imgCustom3, uses background drawables, and
     * passes colorArrayUniverse for both the bars and the gauge.
     */
    private fun themeUniverse() {
        mBinding.viewMain.setBackgroundResource(R.drawable.group_158464__2_)
        mBinding.viewBackground.setBackgroundResource(R.drawable.group_158449)
        baseLayout(
            mBinding.systemVolumeSeekbar,
            mBinding.systemVolumeSeekbar1,
            mBinding.systemVolumeSeekbar2,
            Common.colorArrayUniverse,
            Common.colorArrayUniverse,
            R.drawable.frame_volume,
            View.GONE,
            View.GONE,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            mBinding.imgCustom3,
            R.drawable._0007_group_6
        )
        update(
            24,
            minRotation + 51,
            maxRotation - 61,
            minRotation + 50,
            maxRotation - 60,
            mBinding.systemVolumeSeekbar,
            mBinding.imgCustom3,
            mBinding.gaugeseekbar,
            mBinding.circularDotViewDefault
        )
    }

    /**
     * Pink draws 30 dots over 60 to 300 degrees, limits drags to 61 to 299, and binds
     * systemVolumeSeekbar2 with its own circularDotView instead of the default one.
     */
    private fun themePink() {
        mBinding.viewMain.setBackgroundResource(R.drawable.group_1584684)
        mBinding.viewBackground.setBackgroundColor(Color.parseColor("#1f1c1f"))

        baseLayout(
            mBinding.systemVolumeSeekbar2,
            mBinding.systemVolumeSeekbar1,
            mBinding.systemVolumeSeekbar,
            Common.colorArrayPinkSpectrum,
            Common.colorArrayPink,
            R.drawable.frame_volume_2,
            View.GONE,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            View.GONE,
            mBinding.imgCustom2,
            R.drawable.group_158397
        )
        update(
            30,
            minRotation + 61,
            maxRotation - 61,
            minRotation + 60,
            maxRotation - 60,
            mBinding.systemVolumeSeekbar2,
            mBinding.imgCustom2,
            mBinding.gaugeseekbar,
            mBinding.circularDotView
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun image() {
        Glide.with(requireActivity()).load(R.drawable.layout_volume).into(mBinding.imgLayoutLeft)
        Glide.with(requireActivity()).load(R.drawable.layout_volume).into(mBinding.imgLayoutRight)
        Glide.with(requireActivity()).load(R.drawable.group_158413).into(mBinding.imgCustomDefault)
        Glide.with(requireActivity()).load(R.drawable.vitualizer_new).into(mBinding.imgLeft)
        Glide.with(requireActivity()).load(R.drawable.vitualizer_new).into(mBinding.imgRight)
    }

    /**
     * atan2 returns -180..180 degrees measured from the centre of the knob being turned. Screen y
     * grows downward, so angles increase clockwise.
     */
    private fun getAngle(knob: ImageView, x: Float, y: Float): Float {
        val centerX = knob.width / 2f
        val centerY = knob.height / 2f
        // Example: a touch straight below the centre gives 90 degrees, and one straight to its
        // left gives 180.
        return Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble())).toFloat()
    }

    /**
     * Treats the integer part of size as a dimension resource id and makes the image square at
     * that pixel size; requestLayout applies the new params.
     */
    private fun widthHeightDynamic(imageView: ImageView, size: Float) {
        val result = resources.getDimension(size.toInt()).toInt()
        imageView.layoutParams.width = result
        imageView.layoutParams.height = result
        imageView.requestLayout()
    }


    @SuppressLint("SuspiciousIndentation", "UseCompatLoadingForDrawables")
    private fun updateVolume(newVolume: Int) {
        audioManager?.let {
            // This local maxVolume is the device's stream maximum and hides the class field, so a
            // stream maximum below 15 caps the top seek bar values.
            val maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val changingProgress = newVolume.coerceIn(0, maxVolume)
            // Flag 0 sets the volume without showing the system volume panel or playing a sound.
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                changingProgress,
                0
            )
        }
    }

    /**
     * Highlights the preset whose range holds volume: 0 the mute button, 1 to 5 the 30% button, 6
     * to 9 the 60% button and 10 to 15 the 100% button. The later branches only apply to values
     * above 15, and 171 to 199 matches none, leaving every button unhighlighted.
     */
    private fun updateButtonState(volume: Int) {
        backGround()
        when {
            volume == 0 -> mBinding.btnMute.setBackgroundResource(R.drawable.volume_click)
            volume <= (maxVolume * 0.3).roundToInt() -> mBinding.btn30.setBackgroundResource(R.drawable.volume_click)
            volume <= (maxVolume * 0.6).roundToInt() -> mBinding.btn60.setBackgroundResource(R.drawable.volume_click)
            volume <= maxVolume -> mBinding.btn100.setBackgroundResource(R.drawable.volume_click)
            volume <= 125 -> mBinding.btn125.setBackgroundResource(R.drawable.volume_click)
            volume <= 150 -> mBinding.btn150.setBackgroundResource(R.drawable.volume_click)
            volume <= 170 -> mBinding.btn170.setBackgroundResource(R.drawable.volume_click)
            volume >= 200 -> mBinding.btnMax.setBackgroundResource(R.drawable.volume_click)
        }
    }

    /**
     * Applies the boost at once, before the user answers: the current music volume is multiplied
     * by the factor for value, truncated and capped at the stream maximum. Example: a current
     * volume of 8 gives 12 for 150, and 16 for 200, capped at a maximum of 15. Cancel only
     * dismisses, so the raised volume stays; the confirm button opens the success dialog. A value
     * outside the four cases leaves the volume unchanged.
     */
    private fun showDialog(value: Int) {
        val dialog = Dialog(requireContext())
        val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Transparent window background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        Glide.with(this).load(R.drawable.warning).into(dialogBinding.imgTop)
        when (value) {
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
                // With a current volume of 8, 8 * 1.7 is 13.6, truncated to 13.
                val newVolume = (currentVolume * 1.7).toInt()
                val finalVolume = if (newVolume <= maxVolume) newVolume else maxVolume
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
            }

            200 -> {
                val newVolume = (currentVolume * 2).toInt()
                val finalVolume = if (newVolume <= maxVolume) newVolume else maxVolume
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
            }
        }
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvSaveDialog.setOnClickListener {
            dialog.dismiss()
            showDialogSuccess()
        }
        dialog.show()
    }

    @SuppressLint("MissingInflatedId")
    private fun showDialogSuccess() {
        val dialog = Dialog(requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogUpSuccessfulyBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.relativeLayout.setOnClickListener {
            dialog.dismiss()
        }
        handler.postDelayed({
            if (isAdded && activity != null && !requireActivity().isFinishing) {
                dialog.dismiss()
            }
        }, 3000)
        dialog.show()
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; since it touches
     * views, posts must come from the main thread. True starts and false stops both the themed and
     * the default bar pairs.
     */
    @Subscribe
    fun checkEventBarChart(eventBarChartView: MainActivity.EventBarChartView) {
        isStartBarChart = eventBarChartView.boolean
        if (isStartBarChart) {
            mBinding.barVirLeft.startAnimation1()
            mBinding.barVirRight.startAnimation1()
            mBinding.barVirLeftDefault.startAnimation1()
            mBinding.barVirRightDefault.startAnimation1()
        } else {
            mBinding.barVirLeft.stopAnimation()
            mBinding.barVirRight.stopAnimation()
            mBinding.barVirLeftDefault.stopAnimation()
            mBinding.barVirRightDefault.stopAnimation()
        }
    }

    /**
     * audioManager must already be set by initViews or the !! throws. Buttons are highlighted from
     * the live stream volume, then chooseTheme rebinds the views, so a theme picked elsewhere
     * takes effect on return.
     */
    override fun onResume() {
        super.onResume()
        val volume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        updateButtonState(volume)
        chooseTheme()
    }

    /**
     * Unregisters the volume receiver from update and the EventBus subscription from initViews;
     * the EventBus step is skipped when no activity is attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        VolumeCustom.unRegisterReceiver(requireActivity())
        activity?.let {
            EventBus.getDefault().unregister(this@BaseThemeChangeFragment)
        }
    }
}
