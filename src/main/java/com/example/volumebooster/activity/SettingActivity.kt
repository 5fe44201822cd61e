/*
 * Settings screen that saves the vibration and spectrum switches through Common, opens
 * EdgeFragment in fragment_container, starts other screens and asks the launcher for a home-screen
 * shortcut. It is the callback target for BorderFragment and EdgeFragment, which drive four
 * overlay views named full, water, hole and notch. The onLn handlers call hideAllLightEffects
 * before showing one view, so at most one is visible, while clickOnEdgeLight shows all four.
 * onResume reapplies the background, releases the shared player and rebuilds the overlays from
 * Common's saved edge flag and selected index.
 */
package com.example.volumebooster.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.example.volumebooster.MainActivity
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.fragment.BorderFragment
import com.example.volumebooster.fragment.EdgeFragment
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity(),
    BorderFragment.BorderFragmentCallback, EdgeFragment.OnClickMain {
    lateinit var binding: ActivitySettingBinding
    private lateinit var vibrator: Vibrator
    /**
     * Mirrors the stored vibration setting; it is read in initView and rewritten, along with the
     * stored value, by the switch listener.
     */
    private var isVibrationCheck = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before clicks: setting isChecked there happens before any listener is
        // attached, so restoring the switches neither rewrites the stored values nor triggers a
        // vibration.
        initView()
        clicks()
    }

    private fun initView() {
        isVibrationCheck = Common.getVibrate(this)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.swVibra.isChecked = isVibrationCheck

        binding.swSpectrum.isChecked = Common.getSpectrumsEnabled(this)
    }

    private fun clicks() {
        binding.swVibra.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    isVibrationCheck = true
                    Common.setVibrate(
                        this@SettingActivity, isVibrationCheck
                    )
                    // A half-second buzz as feedback, given only when vibration is turned on;
                    // turning it off only saves false.
                    val vibrationDuration = 500L
                    vibrateDevice(vibrationDuration)
                }

                else -> {
                    isVibrationCheck = false
                    Common.setVibrate(
                        this@SettingActivity, isVibrationCheck
                    )
                }
            }
        }
        binding.swSpectrum.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Switch is on, perform actions when enabled
                enableSpectrumsWithMusicMelody()
            } else {
                // Switch is off, perform actions when disabled
                disableSpectrumsWithMusicMelody()
            }
        }
        binding.edgeLighting.setOnClickListener {
            logEvents("click_edgelighting_setting")
            val fragment = EdgeFragment()
            // replace plus addToBackStack means back pops the fragment and shows the settings
            // again instead of finishing the activity.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit()
            Common.setCheckActivity(this@SettingActivity, false)
        }
        binding.ln2.setOnClickListener {
            logEvents("click_premium_setting")
            startActivity(Intent(this@SettingActivity, SlideActivity::class.java))
        }
        binding.btnBack.setOnClickListener {
            logEvents("click_back_setting")
            onBackPressed()
        }
        binding.lnBottom.setOnClickListener {
            val intent = Intent(this@SettingActivity, IntroActivity::class.java).putExtra("isIntro", true)
            startActivity(intent)
        }
        binding.lnShortcut.setOnClickListener {
            shortCut()
        }
    }

    private fun shortCut() {
        val shortcutIntent = Intent(this@SettingActivity, MainActivity::class.java)

        // Legacy launcher action; the shortcut opens MainActivity and carries its label and icon
        // as extras.
        val addIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "VolumeBooster")
        addIntent.putExtra(
            Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(
                this@SettingActivity, R.drawable.splash_image_ic
            )
        )

        // Sent as a broadcast to launchers that handle INSTALL_SHORTCUT. If no receiver handles
        // it, nothing is added and no error is raised.
        // Asks the launcher not to add a second copy if the shortcut already exists.
        addIntent.putExtra("duplicate", false)
        sendBroadcast(addIntent)
    }

    private fun enableSpectrumsWithMusicMelody() {
        Common.setSpectrumsEnabled(this@SettingActivity, true)
    }

    private fun disableSpectrumsWithMusicMelody() {
        Common.setSpectrumsEnabled(this@SettingActivity, false)
    }


    private fun vibrateDevice(duration: Long) {
        // VibrationEffect exists from API 26; older devices fall back to the deprecated
        // duration-only call, hence the suppression below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }


    /**
     * Common.getFirstClick decides the outcome: true clears every overlay and shows only fullView,
     * false clears every overlay and shows none. The other three onLn handlers follow the same
     * pattern for their own view.
     */
    override fun onLnFullClick() {
        if (Common.getFirstClick(this)) {
            hideAllLightEffects()
            binding.fullView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    override fun onLnWaterClick() {
        if (Common.getFirstClick(this@SettingActivity)) {
            hideAllLightEffects()

            binding.waterView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    override fun onLnHoleClick() {
        if (Common.getFirstClick(this@SettingActivity)) {
            hideAllLightEffects()

            binding.holeView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    override fun onLnNotchClick() {
        if (Common.getFirstClick(this@SettingActivity)) {
            hideAllLightEffects()

            binding.notchView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    /**
     * INVISIBLE keeps each view's layout space, so toggling the overlays does not shift the rest
     * of the screen.
     */
    fun hideAllLightEffects() {
        binding.fullView.visibility = View.INVISIBLE
        binding.waterView.visibility = View.INVISIBLE
        binding.holeView.visibility = View.INVISIBLE
        binding.notchView.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        Common.changeBackGround(this@SettingActivity,
            binding.layout1,binding.imgBackGround)
        ExoPlayer.releasePlayer(this)
        // With the edge flag on, the saved index picks a view, for example 2 shows holeView; an
        // index outside -1..3 matches no branch and leaves visibility unchanged.
        if (Common.getEdgeClickOn(this@SettingActivity)) {
            when (Common.getSelectedButton(this@SettingActivity)) {
                0 -> binding.fullView.setVisibility(View.VISIBLE)
                1 -> binding.waterView.setVisibility(View.VISIBLE)
                2 -> binding.holeView.setVisibility(View.VISIBLE)
                3 -> binding.notchView.setVisibility(View.VISIBLE)
                -1 -> hideAllLightEffects()
            }
        } else {
            hideAllLightEffects()
        }
    }
    override fun clickOffEdgeLight() {
        hideAllLightEffects()
    }
    /**
     * Clears first, then makes all four overlays visible together, unlike the onLn handlers, which
     * show one.
     */
    override fun clickOnEdgeLight() {
        hideAllLightEffects()
        binding.fullView.visibility = View.VISIBLE
        binding.waterView.visibility = View.VISIBLE
        binding.holeView.visibility = View.VISIBLE
        binding.notchView.visibility = View.VISIBLE
    }
}
