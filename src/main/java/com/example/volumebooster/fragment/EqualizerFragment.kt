/*
 * Drives three platform audio effects (an Equalizer, a BassBoost and a PresetReverb) on one audio
 * session and mirrors their state in five vertical seek bars and two rotary dials. initViews
 * registers with EventBus and loads the saved presets off the main thread, then wires preset
 * stepping and the other controls. A session event or onResume rebuilds the effects through
 * settingEqualizer, which then runs bass() and verticalSeekbar() to seed the controls and attach
 * listeners. Those listeners write back to the effects and to the shared Settings object. onStop
 * saves the Settings equalizer model as JSON, releases the effects and unregisters. The effect
 * fields are lateinit and exist only after a successful rebuild, so onStop and onResume check
 * isInitialized before touching them.
 */
package com.example.volumebooster.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import android.os.Vibrator
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.SeekBar
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.example.volumebooster.MainActivity
import com.example.volumebooster.activity.PresetActivity
import com.example.volumebooster.base.BaseFragment
import com.example.volumebooster.model.PresetModel
import com.example.volumebooster.module_equalizer.EqualizerModel
import com.example.volumebooster.module_equalizer.EqualizerSettings
import com.example.volumebooster.utils.Common
import com.example.volumebooster.module_equalizer.Settings
import com.google.gson.Gson
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.sdsmdg.harjot.crollerTest.Croller
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.DialogSavePresetBinding
import com.normedor.booster.bass.booster.databinding.FragmentEqualizerBinding

import java.util.Objects

import kotlin.math.atan2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EqualizerFragment : BaseFragment<FragmentEqualizerBinding>() {
    /**
     * Session the effects attach to; it stays 0 until an AudioSessionIdEvent arrives, so a rebuild
     * from onResume before that passes 0.
     */
    private var audioSessionId = 0
    private lateinit var bassController: Croller
    private lateinit var reverbController: Croller
    lateinit var equalizer: Equalizer
    /**
     * Each band's level as an offset above the lower band limit; verticalSeekbar sizes it to 5 and
     * every bar listener updates its own slot.
     */
    lateinit var points: FloatArray
    /**
     * Reverb dial position on the 0–50 scale; for example, preset 6 gives 6 * 50 / 6 = 50.
     */
    var reverbProgress = 0
    private lateinit var presetReverb: PresetReverb
    private lateinit var bassBoost: BassBoost
    /**
     * Set to 5 in verticalSeekbar, the number of bars, whatever count the equalizer itself
     * reports.
     */
    var numberOfFrequencyBands: Short = 0
    /**
     * Index into arrayList of the preset on show, written through Common each time the arrows move
     * it and read back in onResume.
     */
    var position: Int = 0
    /**
     * Saved presets, replaced from Common.getRemindPref inside the coroutine in initViews; until
     * that load ends the list is empty and the arrows do nothing.
     */
    private var arrayList: ArrayList<PresetModel> = arrayListOf()


    override fun initViews() {
        super.initViews()
        logEventTime(this)
        EventBus.getDefault().register(this)
        // Assigned before the preset load: onResume may build the effects first, and bass() uses
        // these.
        bassController = mBinding.crollerBass
        reverbController = mBinding.crollerVirtualizer
        unChangeProgress()
        image()
        // The preferences read runs on Dispatchers.IO, and init() and initView() switch back to
        // Main because they touch views and set listeners.
        lifecycleScope.launch(Dispatchers.IO) {
            arrayList = Common.getRemindPref(requireContext())
            withContext(Dispatchers.Main) {
                init()
                initView()
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()

    }

    /**
     * Marks the preset label as selected and wires the two arrows to step through arrayList with
     * wrap-around. Each step saves the index and name through Common and moves the five bars
     * through updateUI.
     */
    fun init() {

        mBinding.tvCustom.isSelected = true

        mBinding.rcvNext.setOnClickListener {
            if (arrayList.isNotEmpty()) {
                // With 3 presets at position 2, (2 + 1) % 3 = 0, so the next arrow wraps to the
                // first preset.
                val nextIndex = (position + 1) % arrayList.size
                val nextPreset = arrayList[nextIndex]
                position = nextIndex
                Common.setPosition(requireActivity(), position)
                updateUI(nextPreset)
                Common.setText(
                    requireActivity(),
                    nextPreset.name
                )
                // A wrap to the first preset shows the inactive back arrow, as stepping back does.
                mBinding.rcvPre.visibility = if (position == 0) View.GONE else View.VISIBLE
                mBinding.unRcvPre.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        }
        mBinding.rcvPre.setOnClickListener {
            if (arrayList.isNotEmpty()) {
                // Stepping back from index 0 wraps to size - 1; with 3 presets that is index 2.
                val prevIndex = if (position - 1 < 0) arrayList.size - 1 else position - 1
                val prevPreset = arrayList[prevIndex]
                position = prevIndex
                Common.setPosition(requireActivity(), position)
                updateUI(prevPreset)
                Common.setText(
                    requireActivity(),
                    prevPreset.name
                )
                // The active back arrow shows only away from index 0, and the inactive copy takes
                // its place there.
                if (position == 0) {
                    mBinding.unRcvPre.visibility = View.VISIBLE
                    mBinding.rcvPre.visibility = View.GONE
                } else {
                    mBinding.unRcvPre.visibility = View.GONE
                    mBinding.rcvPre.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Loads every static arrow, save, back and dial image through Glide into its ImageView; num2
     * goes into all four dial images, active and inactive alike.
     */
    private fun image() {

        Glide
            .with(this)
            .load(R.drawable.custom_equa_un)
            .into(mBinding.customEquaUn)
        Glide
            .with(this)
            .load(R.drawable.un_save)
            .into(mBinding.unSave)
        Glide
            .with(this)
            .load(R.drawable.un_back)
            .into(mBinding.unBack)
        Glide
            .with(this)
            .load(R.drawable.custom_equa)
            .into(mBinding.customEqua)
        Glide
            .with(this)
            .load(R.drawable.save)
            .into(mBinding.save)
        Glide
            .with(this)
            .load(R.drawable.back)
            .into(mBinding.back)
        Glide
            .with(this)
            .load(R.drawable.un_rcv_pre_preset)
            .into(mBinding.unRcvPre)
        Glide
            .with(this)
            .load(R.drawable.rcv_pre_preset)
            .into(mBinding.rcvPre)
        Glide
            .with(this)
            .load(R.drawable.next_rcv_preset)
            .into(mBinding.rcvNext)
        Glide
            .with(this)
            .load(R.drawable.un_rcv_pre_preset)
            .into(mBinding.unRcvPreOff)
        Glide
            .with(this)
            .load(R.drawable.un_next_rcv_preset)
            .into(mBinding.rcvNextOff)
        Glide
            .with(this)
            .load(R.drawable.num2)
            .into(mBinding.imgCustom)
        Glide
            .with(this)
            .load(R.drawable.num2)
            .into(mBinding.imgCustom2)
        Glide
            .with(this)
            .load(R.drawable.num2)
            .into(mBinding.imgCustomUn)
        Glide
            .with(this)
            .load(R.drawable.num2)
            .into(mBinding.imgCustom2Un)
    }

    /**
     * Each session id that arrives replaces the stored one and rebuilds all three effects against
     * it.
     */
    @Subscribe
    fun onAudioSessionIdReceived(event: MainActivity.AudioSessionIdEvent) {
        audioSessionId = event.sessionId
        settingEqualizer()
    }

    /**
     * Releases the effects built before and builds fresh ones at priority 0 on the current audio
     * session. bass() and verticalSeekbar() must run last because they read from these effects. If
     * any step throws, the rest is skipped, which can leave lateinit fields unset.
     */
    private fun settingEqualizer() {
        Settings.isEditing = true
        try {
            // The effects built before (an earlier session, or a resume without a stop) go first.
            if (::equalizer.isInitialized) equalizer.release()
            if (::bassBoost.isInitialized) bassBoost.release()
            if (::presetReverb.isInitialized) presetReverb.release()
            // Priority 0 on the current session; if a constructor throws, the catch below ends the
            // rebuild and later fields keep their old objects or stay unset.
            equalizer = Equalizer(0, audioSessionId)
            bassBoost = BassBoost(0, audioSessionId)
            bassBoost.setEnabled(true)
            // The current properties are copied through their string form, the strength is set to
            // 20 on BassBoost's 0–1000 scale, and the result is applied. A rounded strength of 20
            // then reads as 20 * 50 / 1000 = 1 in bass().
            var properties: BassBoost.Settings = bassBoost.getProperties()
            val settings = BassBoost.Settings(
                properties.toString()
            )
            settings.strength = 20.toShort()
            bassBoost.setProperties(settings)
            presetReverb = PresetReverb(0, audioSessionId)
            // PRESET_NONE is preset 0, so a first bass() pass computes a reverb progress of 0 and
            // shows the dial at 1.
            presetReverb.preset = PresetReverb.PRESET_NONE
            presetReverb.setEnabled(true)
            // A fresh model replaces the stored one; the bass and bar listeners write into it with
            // !!, so it has to exist before bass() and verticalSeekbar() run.
            Settings.setEqualizerModel(EqualizerModel())
            equalizer.enabled = true
            bass()
            verticalSeekbar()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bar progress runs 0–100. Once verticalSeekbar has attached listeners, each assignment here
     * fires the bar's listener, so the bands of the live equalizer move as well.
     */
    private fun updateUI(preset: PresetModel) {
        mBinding.tvCustom.text = preset.name
        mBinding.seekBar1.progress = preset.frequency_60Hz
        mBinding.seekBar2.progress = preset.frequency_230Hz
        mBinding.seekBar3.progress = preset.frequency_910Hz
        mBinding.seekBar4.progress = preset.frequency_3000Hz
        mBinding.seekBar5.progress = preset.frequency_14000Hz
    }

    /**
     * Maps the equalizer's bands onto the five bars on a 0–100 scale over bandLevelRange, which is
     * in millibels. It first applies stored custom levels or a system preset. It then sets every
     * band to the middle of the range and restores what the bars should show. Last, it attaches
     * the listeners that carry later bar moves back to the equalizer.
     */
    private fun verticalSeekbar() {
        val min_frequency_array =
            arrayOf<Int>(0, 0, 0, 0, 10)
        val max_frequency_array =
            arrayOf<Int>(60, 230, 910, 3000, 14000)
        val frequencyArray =
            arrayOf<Int>(60, 230, 910, 3000, 14000)
        val bars = arrayOfNulls<VerticalSeekBar>(5)

        // Preset position 0 applies the custom levels kept in Settings band by band; any other
        // position is passed to usePreset as a system preset index.
        if (Settings.getPresetPos() == 0) {
            for (i in 0 until equalizer.numberOfBands) {
                equalizer.setBandLevel(
                    i.toShort(),
                    Settings.getSeekbarpos()[i].toShort()
                )
            }
        } else {
            equalizer.usePreset(Settings.getPresetPos().toShort())
        }

        numberOfFrequencyBands = 5
        points = FloatArray(numberOfFrequencyBands.toInt())
        // bandLevelRange holds the lowest and highest band level; the examples below use a range
        // of -1500 to 1500.
        val lowerEqualizerFrequencyBand = equalizer.bandLevelRange[0]
        val upperEqualizerFrequencyBand = equalizer.bandLevelRange[1]
        // The levels shown before this pass; the loop below overwrites the stored ones with the middle.
        val storedLevels = Settings.getSeekbarpos().clone()
        for (i in 0 until equalizer.numberOfBands) {
            var bar = bars[i]
            bar = when (i) {
                0 -> mBinding.seekBar1
                1 -> mBinding.seekBar2
                2 -> mBinding.seekBar3
                3 -> mBinding.seekBar4
                4 -> mBinding.seekBar5
                else -> bar
            }
            bars[i] = bar
            // The id is set to the band index, so the listener's seekBar.id and the captured i
            // name the same band.
            bar!!.id = i
            bar.max = 100
            bar.progress = 50
            try {
                // The midpoint for -1500 to 1500 is 3000 * 50 / 100 - 1500 = 0, and the same value
                // goes into Settings and the model.
                equalizer.setBandLevel(
                    i.toShort(),
                    ((upperEqualizerFrequencyBand - lowerEqualizerFrequencyBand) * 50 / 100 +
                            lowerEqualizerFrequencyBand).toShort()
                )
                points[bar.id] = (equalizer.getBandLevel(i.toShort()) -
                        lowerEqualizerFrequencyBand).toFloat()

                Settings.getSeekbarpos()[bar.id] =
                    (upperEqualizerFrequencyBand - lowerEqualizerFrequencyBand) * 50 / 100 +
                            lowerEqualizerFrequencyBand

                Settings.getEqualizerModel()!!
                    .getSeekbarpos()[bar.id] =
                    (upperEqualizerFrequencyBand - lowerEqualizerFrequencyBand) * 50 / 100 +
                            lowerEqualizerFrequencyBand

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After a reload, the bar shows the level saved before this pass; a stored 600 gives
            // (600 + 1500) * 100 / 3000 = 70. On the first pass, the live band level is stored
            // instead and the reloaded flag is set, so later rebuilds take this branch.
            if (Settings.isEqualizerReloaded()) {
                points[i] =
                    (storedLevels[i] - lowerEqualizerFrequencyBand).toFloat()
                bar.progress = (storedLevels[i] - lowerEqualizerFrequencyBand) * 100 /
                        (upperEqualizerFrequencyBand - lowerEqualizerFrequencyBand)
            } else {
                points[i] =
                    (equalizer.getBandLevel(i.toShort()) - lowerEqualizerFrequencyBand).toFloat()
                bar.progress = (equalizer.getBandLevel(i.toShort()) - lowerEqualizerFrequencyBand)
                Settings.getSeekbarpos()[i] = equalizer.getBandLevel(i.toShort()).toInt()
                Settings.setEqualizerReloaded(true)
            }

            // Progress p becomes the level lower + range * p / 100; for example, p = 25 with -1500
            // to 1500 gives -1500 + 750 = -750.
            bar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    b: Boolean
                ) {
                    min_frequency_array[seekBar.id]
                    max_frequency_array[seekBar.id]
                    frequencyArray[seekBar.id]
                    try {
                        // Only UnsupportedOperationException is caught here, so other failures
                        // from setBandLevel leave the listener.
                        equalizer.setBandLevel(
                            i.toShort(),
                            ((upperEqualizerFrequencyBand -
                                    lowerEqualizerFrequencyBand) * progress / 100 +
                                    lowerEqualizerFrequencyBand).toShort()
                        )
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    }

                    points[seekBar.id] = (equalizer.getBandLevel(i.toShort()) -
                            lowerEqualizerFrequencyBand).toFloat()
                    // Settings and the model get the computed level, not the level read back from
                    // the equalizer.
                    Settings.getSeekbarpos()[seekBar.id] =
                        lowerEqualizerFrequencyBand + ((upperEqualizerFrequencyBand
                                - lowerEqualizerFrequencyBand) * progress / 100)
                    Settings.getEqualizerModel()!!
                        .getSeekbarpos()[seekBar.id] =
                        lowerEqualizerFrequencyBand + ((upperEqualizerFrequencyBand
                                - lowerEqualizerFrequencyBand) * progress / 100)
                    // The raw 0–100 progress is saved under "seekBar" plus the band index on every
                    // change; apply() writes asynchronously.
                    val sharedPreferences =
                        requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putInt("seekBar" + seekBar.id, progress)
                    editor.apply()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        }
    }

    /**
     * Seeds both dials on a 0–50 scale and attaches their listeners. The first build reads the
     * live effects; after a reload, the values saved in Settings are used instead. A computed 0 is
     * shown as progress 1.
     */
    private fun bass() {
        val bassReloaded = Settings.isEqualizerReloaded()
        if (!bassReloaded) {
            var bassStrength = 0
            try {
                // A rounded strength of 600 gives 600 * 50 / 1000 = 30 on the dial.
                bassStrength = bassBoost.roundedStrength * 50 / 1000
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                reverbProgress = presetReverb.preset * 50 / 6
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (bassStrength == 0) {
                bassController.progress = 1
            } else {
                bassController.progress = bassStrength
            }

            if (reverbProgress == 0) {
                reverbController.progress = 1
            } else {
                reverbController.progress = reverbProgress
            }
        } else {
            // Same scaling as the live path; a saved strength of 1000 shows as 50, and reverb
            // preset 3 shows as 3 * 50 / 6 = 25.
            val bassStrength = Settings.getBassStrength() * 50 / 1000
            reverbProgress = Settings.getReverbPreset() * 50 / 6

            if (bassStrength == 0) {
                bassController.progress = 1
            } else {
                bassController.progress = bassStrength
            }

            if (reverbProgress == 0) {
                reverbController.progress = 1
            } else {
                reverbController.progress = reverbProgress
            }
        }

        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Dial progress times 20 returns to the 0–1000 strength scale, so 30 becomes 600. Settings
        // gets the value before the effect, so a failing setStrength still leaves it recorded
        // there.
        bassController.setOnProgressChangedListener { progress ->
            Settings.setBassStrength((progress.toFloat() * 20).toInt().toShort())
            // A 5 ms pulse on every change, only while the user setting in Common allows it.
            if (Common.getVibrate(requireActivity())) {
                vibrator.vibrate(5)
            }
            try {
                bassBoost.setStrength(Settings.getBassStrength())
                Settings.getEqualizerModel()!!.setBassStrength(Settings.getBassStrength())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
        reverbController.setOnProgressChangedListener { progress ->

            Settings.setReverbPreset((progress * 6 / 50).toShort())
            // The model takes the preset before the effect is changed, so it is saved even if
            // setting the preset throws.
            Settings.getEqualizerModel()!!.setReverbPreset(Settings.getReverbPreset())

            if (Common.getVibrate(requireActivity())) {
                vibrator.vibrate(5)
            }
            try {
                presetReverb.preset = Settings.getReverbPreset()
                reverbProgress = progress
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Makes the two rotating images work as knobs. A touch move turns the image by the change in
     * angle while its rotation lies between 45 and 315 degrees, and it sets the matching Croller,
     * whose own listener then changes the effect. Both knobs share lastTouchAngle. The block also
     * wires the preset, save and reset buttons and the on/off switch.
     */
    fun initView() {
        var lastTouchAngle = 0f
        // 45 degrees is the knob's start stop and matches dial progress 0.
        mBinding.imgCustom.rotation = 45f
        mBinding.imgCustom2.rotation = 45f
        mBinding.imgCustom.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTouchAngle = getAngle(event.x, event.y)
                mBinding.imgCustom.parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP) {

                if (mBinding.imgCustom.rotation > 315) {
                    return@setOnTouchListener false
                }
                if (mBinding.imgCustom.rotation < 45) {
                    return@setOnTouchListener false
                }
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val rotation: Float = getAngle(event.x, event.y)

                val delta = rotation - (lastTouchAngle)
                if (mBinding.imgCustom.rotation >= 45 && mBinding.imgCustom.rotation <= 315) {

                    mBinding.imgCustom.rotation = mBinding.imgCustom.rotation + delta
                    // Rotation maps to dial progress as (rotation - 45) / 5.4; 45 gives 0, 180
                    // gives 25 and 315 gives 50.
                    mBinding.crollerBass.progress = ((mBinding.imgCustom.rotation - 45) / 5.4).toInt()
                    when {
                        // The clamp to 46–314 keeps the rotation inside the range checked above,
                        // so the next move can still turn the knob instead of being swallowed by
                        // the branches below.
                        mBinding.imgCustom.rotation > 314.0f -> {
                            mBinding.imgCustom.rotation = 314.0f
                        }

                        mBinding.imgCustom.rotation < 46.0f -> {
                            mBinding.imgCustom.rotation = 46.0f
                        }

                        else -> {}
                    }
                    return@setOnTouchListener false
                } else if (mBinding.imgCustom.rotation > 315) {
                    return@setOnTouchListener true
                } else if (mBinding.imgCustom.rotation < 45) {
                    return@setOnTouchListener true
                }

                lastTouchAngle = rotation
            }
            true
        }
        // The second knob follows the same rules and drives crollerVirtualizer, the reverb dial.
        mBinding.imgCustom2.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTouchAngle = getAngle(event.x, event.y)
                mBinding.imgCustom2.parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP) {
                if (mBinding.imgCustom2.rotation > 315) {
                    return@setOnTouchListener false
                }
                if (mBinding.imgCustom2.rotation < 45) {
                    return@setOnTouchListener false
                }
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val rotation: Float = getAngle(event.x, event.y)

                val delta = rotation - (lastTouchAngle)
                if (mBinding.imgCustom2.rotation >= 45 && mBinding.imgCustom2.rotation <= 315) {

                    mBinding.imgCustom2.rotation = mBinding.imgCustom2.rotation + delta
                    mBinding.crollerVirtualizer.progress =
                        ((mBinding.imgCustom2.rotation - 45) / 5.4).toInt()
                    when {
                        mBinding.imgCustom2.rotation > 314.0f -> {
                            mBinding.imgCustom2.rotation = 314.0f
                        }

                        mBinding.imgCustom2.rotation < 46.0f -> {
                            mBinding.imgCustom2.rotation = 46.0f
                        }

                        else -> {}
                    }
                    return@setOnTouchListener false
                } else if (mBinding.imgCustom2.rotation > 315) {
                    return@setOnTouchListener true
                } else if (mBinding.imgCustom2.rotation < 45) {
                    return@setOnTouchListener true
                }

                lastTouchAngle = rotation
            }
            true
        }

        mBinding.lnCustom.setOnClickListener {
            startActivity(Intent(requireActivity(), PresetActivity::class.java))
        }
        mBinding.saveCustom.setOnClickListener {
            showDialog()
        }
        // Progress 50 fires each bar's listener, which puts every band at the middle of its level
        // range.
        mBinding.btnReload.setOnClickListener {
            mBinding.seekBar1.progress = 50
            mBinding.seekBar2.progress = 50
            mBinding.seekBar3.progress = 50
            mBinding.seekBar4.progress = 50
            mBinding.seekBar5.progress = 50
        }
        // The switch swaps each active panel for its inactive copy; when off, the disabled "Un"
        // seek bars and the dimmed images take the place of the live controls.
        mBinding.swTop.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                mBinding.lnTop.visibility = View.GONE
                mBinding.lnUntop.visibility = View.VISIBLE
                mBinding.equalizerContainer.visibility = View.GONE
                mBinding.equalizerContainerUn.visibility = View.VISIBLE
                mBinding.lnBottom.visibility = View.GONE
                mBinding.lnBottom2.visibility = View.GONE
                mBinding.lnBottomUn.visibility = View.VISIBLE
                mBinding.lnBottom2Un.visibility = View.VISIBLE
                mBinding.view.visibility = View.GONE
                mBinding.view2.visibility = View.VISIBLE
            } else {
                mBinding.lnTop.visibility = View.VISIBLE
                mBinding.lnUntop.visibility = View.GONE
                mBinding.equalizerContainer.visibility = View.VISIBLE
                mBinding.equalizerContainerUn.visibility = View.GONE
                mBinding.lnBottom.visibility = View.VISIBLE
                mBinding.lnBottom2.visibility = View.VISIBLE
                mBinding.lnBottomUn.visibility = View.GONE
                mBinding.lnBottom2Un.visibility = View.GONE
                mBinding.view.visibility = View.VISIBLE
                mBinding.view2.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the touch angle around imgCustom's centre in degrees, from -180 to 180. Because y
     * grows downward, a touch right of centre gives 0 and one below centre gives 90. Both knobs
     * measure against imgCustom's size.
     */
    private fun getAngle(xPos: Float, yPos: Float): Float {
        val x = (xPos - mBinding.imgCustom.width / 2.0f).toDouble()
        val y = (yPos - mBinding.imgCustom.height / 2.0f).toDouble()
        return Math.toDegrees(atan2(y, x)).toFloat()
    }

    /**
     * The inactive bars shown while the switch is off are display only.
     */
    private fun unChangeProgress() {
        mBinding.seekBar1Un.isEnabled = false
        mBinding.seekBar2Un.isEnabled = false
        mBinding.seekBar3Un.isEnabled = false
        mBinding.seekBar4Un.isEnabled = false
        mBinding.seekBar5Un.isEnabled = false
    }

    /**
     * Saves the five current bar positions (0–100 each) under a typed name as a new PresetModel.
     * The model is appended to arrayList, the whole list is written back through Common, and
     * PresetActivity opens.
     */
    private fun showDialog() {
        val dialog = Dialog(requireContext())

        Objects.requireNonNull<Window>(dialog.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogBinding: DialogSavePresetBinding = DialogSavePresetBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        val edtSave = dialogBinding.edtSavePreset
        dialogBinding.tvSaveDialog.setOnClickListener {
            val name = edtSave.text.toString()
            // An empty name only shows a toast and keeps the dialog open; names are not checked
            // for duplicates.
            if (name.isNotEmpty()) {
                val equalizer60hz = mBinding.seekBar1.progress
                val equalizer230hz = mBinding.seekBar2.progress
                val equalizer910hz = mBinding.seekBar3.progress
                val equalizer3kHz = mBinding.seekBar4.progress
                val equalizer14khs = mBinding.seekBar5.progress

                val model = PresetModel(
                    R.drawable.normal,
                    name,
                    "",
                    equalizer60hz,
                    equalizer230hz,
                    equalizer910hz,
                    equalizer3kHz,
                    equalizer14khs
                )
                arrayList.add(model)
                Common.setRemindPref(requireContext(), arrayList)

                startActivity(Intent(requireContext(), PresetActivity::class.java))
                dialog.dismiss()
            } else {
                Toast.makeText(context, "Please enter name", Toast.LENGTH_SHORT).show()
            }
        }
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Copies bass strength, preset position, reverb preset and band levels from the Settings model
     * into an EqualizerSettings. Gson serializes it under "equalizer" in the default shared
     * preferences. If no model exists, nothing is written.
     */
    private fun saveEqualizerSettings() {
        if (Settings.getEqualizerModel() != null) {
            val equalizerSettings = EqualizerSettings()

            equalizerSettings.bassStrength = Settings.getEqualizerModel()!!.getBassStrength()
            equalizerSettings.presetPos = Settings.getEqualizerModel()!!.getPresetPos()
            equalizerSettings.reverbPreset = Settings.getEqualizerModel()!!.getReverbPreset()
            equalizerSettings.seekbarpos = Settings.getEqualizerModel()!!.getSeekbarpos()

            val preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            val gson = Gson()
            val json = gson.toJson(equalizerSettings)
            preferences.edit().putString("equalizer", json).apply()
        }
    }

    override fun onStop() {
        super.onStop()
        // Saving comes before the release, while the model still reflects the last control
        // changes.
        saveEqualizerSettings()
        if (::equalizer.isInitialized) {
            equalizer.release()
        }
        if (::bassBoost.isInitialized) {
            bassBoost.release()
        }
        if (::presetReverb.isInitialized) {
            presetReverb.release()
        }
        // Pairs with the register calls in initViews() and onResume().
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutFragment(): Int = R.layout.fragment_equalizer

    override fun onResume() {
        super.onResume()
        // onStop unregisters, so a screen coming back registers again for new sessions.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The effects are rebuilt only when Common reports that music has started; otherwise a
        // toast asks for a track.
        if (Common.getCheckStartMusic(requireActivity())) {
            settingEqualizer()
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.please_select_music),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Restores the preset label and index, then sets the bars from that stored preset; setting
        // progress fires the bar listeners, so the bands follow. Each getRemindPref call reads the
        // list again.
        if (::equalizer.isInitialized) {
            mBinding.tvCustom.text = Common.getText(requireContext())
            position = Common.getPosition(requireContext())
            // The size check keeps a stored position from indexing past a list that has since
            // grown shorter.
            if (position < Common.getRemindPref(requireContext()).size) {
                mBinding.seekBar1.progress =
                    Common.getRemindPref(requireContext())[position].frequency_60Hz
                mBinding.seekBar2.progress =
                    Common.getRemindPref(requireContext())[position].frequency_230Hz
                mBinding.seekBar3.progress =
                    Common.getRemindPref(requireContext())[position].frequency_910Hz
                mBinding.seekBar4.progress =
                    Common.getRemindPref(requireContext())[position].frequency_3000Hz
                mBinding.seekBar5.progress =
                    Common.getRemindPref(requireContext())[position].frequency_14000Hz
            }
        }
    }
}
