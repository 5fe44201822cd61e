/*
 * Drives the edge-lighting overlay views that live in the host activity: a choice of one of four
 * light shapes, a rotation direction, and four seekbars for speed, border width and top and bottom
 * corner radius. initViews restores saved choices and slider positions from Common and registers
 * on EventBus, while init (run from onClickViews) finds the four light views in the host activity
 * and wires listeners that push each change into all four views and persist it. EdgeFragment's
 * EdgeClickEvent switches the whole feature on or off, showing the saved shape's view or hiding
 * every effect. The host must implement BorderFragmentCallback, enforced in onAttach.
 */
package com.example.volumebooster.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.example.volumebooster.MainActivity
import com.example.volumebooster.activity.SettingActivity
import com.example.volumebooster.base.BaseFragment
import com.example.volumebooster.edgelighting.FullLightView
import com.example.volumebooster.edgelighting.HoleEdgeLightView
import com.example.volumebooster.edgelighting.NotchView
import com.example.volumebooster.edgelighting.WaterLightView
import com.example.volumebooster.utils.Common
import com.module.max_configs.network.max.NativeCenterMAX
import com.sdsmdg.harjot.crollerTest.utilities.Utils
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.FragmentBorderBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BorderFragment : BaseFragment<FragmentBorderBinding>() {


    /**
     * The shape image currently highlighted by a click; stays null until the first click, because
     * restoreButtonState only changes images and never sets it.
     */
    private var selectedButton: ImageView? = null
    private var selectedButtonClock: ImageView? = null
    private var callback: BorderFragmentCallback? = null
    private var fullView: FullLightView? = null
    private var waterView: WaterLightView? = null
    private var holeView: HoleEdgeLightView? = null
    private var notchView: NotchView? = null
    /**
     * Shape index 0 to 3 written by each click listener just before updateButtonState reads it.
     */
    var selectedClick = -1
    var selectedClickClock = 0


    /**
     * The shape index last stored through Common.saveSelectedButton; -1 means no shape is chosen.
     */
    private var previousSelectedClick = -1
    private var previousSelectedClockClick = -1

    override fun initViews() {
        super.initViews()
        // Loads a native ad into the lnNative container only while the fragment is attached to an
        // activity.
        activity?.let { NativeCenterMAX.getInstance().showNative(it, mBinding.lnNative) }

        logEventTime(this)
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this)
        updateVisibility(Common.getEdgeClickOn(requireActivity()))

        val selectedButtonId = Common.getSelectedButton(requireContext())
        val selectedButtonClockId = Common.getSelectedButtonClock(requireContext())
        restoreButtonState(selectedButtonId)
        restoreButtonStateClock(selectedButtonClockId)
        // Defaults are written first and the saved progress values below overwrite them, so stored
        // settings win for the speed and width bars.
        defaultSetting()
        mBinding.skbTop.progress = Common.getProgressTop(requireActivity())
        mBinding.skbBottom.progress = Common.getProgressBottom(requireActivity())
        mBinding.skbWidth.progress = Common.getProgressWidth(requireActivity())
        mBinding.speedVolumeSeekbar.progress = Common.getProgressSpeed(requireActivity())
    }

    override fun onClickViews() {
        super.onClickViews()
        init()

    }

    private fun init() {
        // Looks the light views up through the activity, so they stay null if the host layout
        // lacks these ids and every later update on them is skipped.
        seekOff()
        fullView = activity?.findViewById(R.id.fullView)
        waterView = activity?.findViewById(R.id.waterView)
        holeView = activity?.findViewById(R.id.holeView)
        notchView = activity?.findViewById(R.id.notchView)
        mBinding.lnFull.setOnClickListener {
            selectedClick = 0
            updateButtonState(mBinding.imgFull)
            callback?.onLnFullClick()
        }

        mBinding.lnWater.setOnClickListener {
            selectedClick = 1
            updateButtonState(mBinding.imgWater)
            callback?.onLnWaterClick()
        }

        mBinding.lnHole.setOnClickListener {
            selectedClick = 2
            updateButtonState(mBinding.imgHole)
            callback?.onLnHoleClick()
        }

        mBinding.lnNotch.setOnClickListener {
            selectedClick = 3
            updateButtonState(mBinding.imgNotch)
            callback?.onLnNotchClick()
        }
        mBinding.followClock.setOnClickListener {
            selectedClickClock = 0
            // The direction is saved before updateClockState checks for a toggle, so clicking the
            // already-selected direction to turn it off still stores its index.
            Common.saveSelectedButtonClock(requireContext(), selectedClickClock)
            updateClockState(mBinding.imgFollowClockwise)
            // Rotation is pushed after updateClockState, which has already started or stopped the
            // animations.
            updateRotationForAllViews(true)
        }
        mBinding.counterClock.setOnClickListener {
            selectedClickClock = 1
            Common.saveSelectedButtonClock(requireContext(), selectedClickClock)
            updateClockState(mBinding.imgCounterClockwise)
            updateRotationForAllViews(false)
        }
        seekbarChange()
    }

    private fun defaultSetting() {
        // fullView is null until init has run, in which case the speed falls back to 1.0f. With
        // 1.0f the progress is (1.0 - 0.1) / 2.0 * 100 = 45.
        val speedValue = fullView?.currentAnimationSpeed ?: 1.0f
        val progressValue = ((speedValue - 0.1f) / 2.0f * 100).toInt()
        mBinding.speedVolumeSeekbar.progress = progressValue

        val maxValue = 100f
        // Dividing by 100 and multiplying by 100 cancel, so the progress is the pixel count of 15
        // dp truncated to an int, for example 30 on a screen where 15 dp is 30 px.
        val progressValueWidth =
            (Utils.convertDpToPixel(15f, requireContext()) / maxValue * 100).toInt()
        mBinding.skbWidth.progress = progressValueWidth

    }

    private fun seekbarChange() {
        mBinding.speedVolumeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress maps linearly onto 0.1 to 2.0; for example 50 gives 0.1 + 1.9 * 0.5 =
                // 1.05.
                val animationSpeed = calculateAnimationSpeed(progress)
                updateAnimationSpeedForAllViews(animationSpeed)
                // Every progress change, whether from the user or from code, is saved immediately.
                Common.setProgressSpeed(requireActivity(), progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        mBinding.skbWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Width is half the progress value, so progress 30 gives a 15f border width.
                val value = (progress / 2.0F)
                updateWidthForAllViews(value)
                Common.setProgressWidth(requireActivity(), progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        mBinding.skbTop.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Dividing by 100 and multiplying by 100 leaves the progress unchanged as a float,
                // so 40 gives a radius of 40f.
                val value = (progress / 100.0F) * 100F
                updateTopForAllViews(value)
                Common.setProgressTop(requireActivity(), progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        mBinding.skbBottom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val bottom = (progress / 100.0F) * 100F
                updateBottomForAllViews(bottom)
                Common.setProgressBottom(requireActivity(), progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    private fun seekOff() {
        // These bars sit in the panels shown while the feature is off and are disabled so they
        // cannot be dragged.
        mBinding.seek1Off.isEnabled = false
        mBinding.seek2Off.isEnabled = false
        mBinding.seek3Off.isEnabled = false
        mBinding.seek4Off.isEnabled = false

    }

    /**
     * Toggles a shape. Clicking the highlighted shape again clears it, sets the first-click flag
     * to false and stores -1. Clicking any other shape clears all four images, highlights the new
     * one, sets the flag to true and stores selectedClick.
     */
    fun updateButtonState(imageClick: ImageView) {
        if (selectedButton == imageClick) {
            Common.setFirstClick(requireActivity(), false)
            resetButtonState(imageClick)
            // A fresh ImageView equals none of the bound images, so the next click on any shape,
            // including this one, takes the select branch.
            selectedButton = ImageView(requireContext())
            previousSelectedClick = -1
            Common.saveSelectedButton(requireActivity(), previousSelectedClick)
        } else {
            // Clears every shape image, including a highlight drawn by restoreButtonState that
            // selectedButton does not know about.
            unSelected()
            Common.setFirstClick(requireActivity(), true)

            // After a toggle-off this is the detached placeholder view; unselectedImageResource
            // returns 0 for it.
            selectedButton?.let { resetButtonState(it) }
            setButtonState(imageClick)
            selectedButton = imageClick
            previousSelectedClick = selectedClick
            Common.saveSelectedButton(requireActivity(), previousSelectedClick)
        }
    }

    /**
     * Same toggle pattern as updateButtonState, for rotation direction: toggling the chosen
     * direction off stops the animation on all four light views, and choosing a direction starts
     * it on all of them.
     */
    fun updateClockState(imageClick: ImageView) {
        if (selectedButtonClock == imageClick) {
            resetButtonStateClock(imageClick)
            // A new ImageView matches neither direction image, so the next click always selects.
            selectedButtonClock = ImageView(requireContext())
            previousSelectedClockClick = -1
            fullView?.stopAnimation()
            waterView?.stopAnimation()
            holeView?.stopAnimation()
            notchView?.stopAnimation()
        } else {
            // restoreButtonStateClock highlights a saved direction without setting
            // selectedButtonClock, so both directions are reset here first.
            resetButtonStateClock(mBinding.imgFollowClockwise)
            resetButtonStateClock(mBinding.imgCounterClockwise)
            selectedButtonClock?.let { resetButtonStateClock(it) }
            setButtonStateClock(imageClick)
            selectedButtonClock = imageClick
            previousSelectedClockClick = selectedClickClock
            fullView?.startAnimation()
            waterView?.startAnimation()
            holeView?.startAnimation()
            notchView?.startAnimation()
        }
    }

    private fun setButtonState(button: ImageView) {
        button.setImageResource(selectedImageResource(button))
    }

    private fun setButtonStateClock(button: ImageView) {
        button.setImageResource(selectedImageResourceClock(button))
    }

    private fun resetButtonState(button: ImageView) {
        button.setImageResource(unselectedImageResource(button))
    }

    private fun resetButtonStateClock(button: ImageView) {
        button.setImageResource(unselectedImageResourceClock(button))
    }

    /**
     * Maps each shape image to its highlighted drawable; any other view gets 0.
     */
    private fun selectedImageResource(button: ImageView): Int {
        return when (button) {
            mBinding.imgFull -> R.drawable.full_click
            mBinding.imgWater -> R.drawable.water_click
            mBinding.imgHole -> R.drawable.hole_click
            mBinding.imgNotch -> R.drawable.notch_click
            else -> 0
        }
    }

    /**
     * Maps each direction image to the drawable used for its chosen state; any other view gets 0.
     */
    private fun selectedImageResourceClock(button: ImageView): Int {
        return when (button) {
            mBinding.imgFollowClockwise -> R.drawable.follow_un
            mBinding.imgCounterClockwise -> R.drawable.clock_wise_un
            else -> 0
        }
    }

    private fun unselectedImageResource(button: ImageView): Int {
        return when (button) {
            mBinding.imgFull -> R.drawable.full
            mBinding.imgWater -> R.drawable.water
            mBinding.imgHole -> R.drawable.hole
            mBinding.imgNotch -> R.drawable.notch
            else -> 0
        }
    }

    private fun unselectedImageResourceClock(button: ImageView): Int {
        return when (button) {
            mBinding.imgFollowClockwise -> R.drawable.follow
            mBinding.imgCounterClockwise -> R.drawable.clock_wise
            else -> 0
        }
    }

    /**
     * Resets all four shape images to their plain drawables regardless of which one was
     * highlighted.
     */
    private fun unSelected() {
        mBinding.imgFull.setImageResource(R.drawable.full)
        mBinding.imgWater.setImageResource(R.drawable.water)
        mBinding.imgHole.setImageResource(R.drawable.hole)
        mBinding.imgNotch.setImageResource(R.drawable.notch)
    }

    /**
     * Each update helper below forwards one value to all four light views, skipping any that were
     * not found.
     */
    private fun updateAnimationSpeedForAllViews(animationSpeed: Float) {
        fullView?.setAnimationSpeed(animationSpeed)
        waterView?.setAnimationSpeed(animationSpeed)
        holeView?.setAnimationSpeed(animationSpeed)
        notchView?.setAnimationSpeed(animationSpeed)
    }

    private fun updateWidthForAllViews(width: Float) {
        fullView?.setLightBorderWidth(width)
        waterView?.setLightBorderWidth(width)
        holeView?.setLightBorderWidth(width)
        notchView?.setLightBorderWidth(width)
    }

    private fun updateTopForAllViews(radius: Float) {
        fullView?.setCornerRadiusTop(radius)
        waterView?.setCornerRadiusTop(radius)
        holeView?.setCornerRadiusTop(radius)
        notchView?.setCornerRadiusTop(radius)
    }

    private fun updateBottomForAllViews(radius: Float) {
        fullView?.setCornerRadiusBottom(radius)
        waterView?.setCornerRadiusBottom(radius)
        holeView?.setCornerRadiusBottom(radius)
        notchView?.setCornerRadiusBottom(radius)
    }

    private fun updateRotationForAllViews(isClockwise: Boolean) {
        fullView?.setClockwiseRotation(isClockwise)
        waterView?.setClockwiseRotation(isClockwise)
        holeView?.setClockwiseRotation(isClockwise)
        notchView?.setClockwiseRotation(isClockwise)
    }

    /**
     * Only redraws the saved shape as highlighted; -1 or any value outside 0 to 3 leaves every
     * image untouched, and neither selectedButton nor previousSelectedClick is set.
     */
    private fun restoreButtonState(selectedButton: Int) {
        when (selectedButton) {
            0 -> mBinding.imgFull.setImageResource(R.drawable.full_click)
            1 -> mBinding.imgWater.setImageResource(R.drawable.water_click)
            2 -> mBinding.imgHole.setImageResource(R.drawable.hole_click)
            3 -> mBinding.imgNotch.setImageResource(R.drawable.notch_click)
        }
    }

    /**
     * Only redraws the saved direction as chosen; values other than 0 and 1 change nothing.
     */
    private fun restoreButtonStateClock(selectedButton: Int) {
        when (selectedButton) {
            0 -> mBinding.imgFollowClockwise.setImageResource(R.drawable.follow_un)
            1 -> mBinding.imgCounterClockwise.setImageResource(R.drawable.clock_wise_un)
        }
    }

    /**
     * Implemented by the host activity; each method is called after the matching shape click has
     * updated the images and the saved index.
     */
    interface BorderFragmentCallback {
        fun onLnFullClick()
        fun onLnWaterClick()
        fun onLnHoleClick()
        fun onLnNotchClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the callback throws, so the fragment cannot
        // run without a listener for shape clicks.
        if (context is BorderFragmentCallback) {
            callback = context
        } else {
            throw RuntimeException("$context must implement BorderFragmentCallback")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEdgeClickEvent(event: EdgeFragment.EdgeClickEvent) {
        // Common.getCheckActivity decides the host type: true treats it as MainActivity, false as
        // SettingActivity, and the cast throws ClassCastException if the flag does not match the
        // real host.
        val isEdgeClickOn = event.isEdgeClickOn
        if (isEdgeClickOn) {
            if (Common.getCheckActivity(requireActivity())) {
                mainActivity()
            } else {
                settingActivity()
            }
        } else {
            if (Common.getCheckActivity(requireActivity())) {
                (activity as MainActivity).hideAllLightEffects()
            } else {
               (activity as SettingActivity).hideAllLightEffects()
            }
        }
        // The panels are swapped after the light views are shown or hidden.
        updateVisibility(isEdgeClickOn)
    }

    private fun mainActivity() {
        // Shows only the light view for the saved shape and leaves the others as they are; -1
        // hides every effect and values outside -1 to 3 do nothing.
        val selectedButton = Common.getSelectedButton(requireActivity())

        when (selectedButton) {
            -1 -> {
                (activity as MainActivity).hideAllLightEffects()
            }

            0 -> {
                (activity as MainActivity).bindingMain.fullView.visibility = View.VISIBLE
            }

            1 -> {
                (activity as MainActivity).bindingMain.waterView.visibility = View.VISIBLE
            }

            2 -> {
                (activity as MainActivity).bindingMain.holeView.visibility = View.VISIBLE
            }

            3 -> {
                (activity as MainActivity).bindingMain.notchView.visibility = View.VISIBLE
            }
        }

    }

    private fun settingActivity() {
        // Same mapping as mainActivity, applied to SettingActivity's views.
        val selectedButton = Common.getSelectedButton(requireActivity())
        when (selectedButton) {
            -1 -> {
                (activity as SettingActivity).hideAllLightEffects()
            }

            0 -> {
                (activity as SettingActivity).binding.fullView.visibility = View.VISIBLE
            }

            1 -> {
                (activity as SettingActivity).binding.waterView.visibility = View.VISIBLE
            }

            2 -> {
                (activity as SettingActivity).binding.holeView.visibility = View.VISIBLE
            }

            3 -> {
                (activity as SettingActivity).binding.notchView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Each of the shape, border and seekbar sections has an active panel and an off panel, and
     * exactly one of each pair is shown.
     */
    private fun updateVisibility(isEdgeClickOn: Boolean) {
        if (isEdgeClickOn) {
            mBinding.lnShape.visibility = View.VISIBLE
            mBinding.lnShapeOff.visibility = View.GONE
            mBinding.lnBorder.visibility = View.VISIBLE
            mBinding.lnBorderOff.visibility = View.GONE
            mBinding.lnSeekbar.visibility = View.VISIBLE
            mBinding.lnSeekbarOff.visibility = View.GONE
        } else {
            mBinding.lnShape.visibility = View.GONE
            mBinding.lnShapeOff.visibility = View.VISIBLE
            mBinding.lnBorder.visibility = View.GONE
            mBinding.lnBorderOff.visibility = View.VISIBLE
            mBinding.lnSeekbar.visibility = View.GONE
            mBinding.lnSeekbarOff.visibility = View.VISIBLE

        }
    }


    override fun getLayoutFragment(): Int {
        return R.layout.fragment_border
    }

    override fun onDestroyView() {
        // EventBus keeps a reference to each registered subscriber, so without this it would keep
        // delivering events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Maps progress 0 to 100 onto speeds 0.1 to 2.0: 0 gives 0.1, 100 gives 2.0.
     */
    private fun calculateAnimationSpeed(progress: Int): Float {
        return 0.1f + 1.9f * (progress / 100f)
    }

}
