/*
 * Edge-lighting screen with an on/off switch and a two-tab pager for color and border settings.
 * initViews finds the host listener, shows a banner and restores the switch from Common;
 * onClickViews sets up the pager, tabs and listeners. Each toggle posts an EdgeClickEvent on
 * EventBus, saves the state and tells the host activity. Back shows an interstitial ad before
 * navigating.
 */
package com.example.volumebooster.fragment

import androidx.fragment.app.FragmentManager
import com.example.volumebooster.adpter.ViewPagerEdgeAdapter
import com.example.volumebooster.base.BaseFragment
import com.example.volumebooster.utils.Common
import com.google.android.material.tabs.TabLayoutMediator
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivityEdgeLightingBinding
import org.greenrobot.eventbus.EventBus

class EdgeFragment : BaseFragment<ActivityEdgeLightingBinding>() {

    /**
     * The host activity implements this; because the cast uses as?, a host that doesn't leaves
     * onClickMain null and the calls are skipped.
     */
    interface OnClickMain {
        fun clickOnEdgeLight()
        fun clickOffEdgeLight()
    }

    internal var onClickMain: OnClickMain? = null


    /**
     * Posted on the default EventBus on every toggle, carrying the new switch state.
     */
    class EdgeClickEvent(val isEdgeClickOn: Boolean)

    private lateinit var viewPagerEdgeAdapter: ViewPagerEdgeAdapter

    override fun getLayoutFragment(): Int {
        return R.layout.activity_edge_lighting

    }

    override fun initViews() {
        super.initViews()
        // The host (MainActivity or SettingActivity) shows or hides its light views on a change.
        onClickMain = activity as? OnClickMain

        activity?.let {
            BannerMAX.getInstance().showBanner(it, mBinding.lnBanner)
        }

        mBinding.swTop.isChecked = Common.getEdgeClickOn(requireActivity())
    }

    override fun onClickViews() {
        super.onClickViews()
        initializeEdgeLighting()


    }

    private fun initializeEdgeLighting() {
        viewPagerEdgeAdapter = ViewPagerEdgeAdapter(requireActivity())
        mBinding.vpContainer.adapter = viewPagerEdgeAdapter
        // Swiping is turned off, so pages change only when a tab is tapped.
        mBinding.vpContainer.isUserInputEnabled = false
        // Only positions 0 and 1 get titles; any other page's tab would have no text.
        TabLayoutMediator(mBinding.tabs, mBinding.vpContainer) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.color)
                1 -> tab.text = getString(R.string.border)
            }
        }.attach()

        mBinding.swTop.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(EdgeClickEvent(isChecked))
            // The state is saved after the post, so a subscriber that reads Common while handling
            // the event may still see the old value.
            Common.setEdgeClickOn(requireActivity(), isChecked)

            if (!isChecked) {
                onClickMain?.clickOffEdgeLight()
            } else {
                onClickMain?.clickOnEdgeLight()
            }

        }
        activity?.let { activity ->
            mBinding.btnBack.setOnClickListener {
                // Navigation waits until InterInAppMAX runs this callback.
                InterInAppMAX.getInstance().showInterstitial(activity) {
                    onBackPressed()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs again on every resume, so a background changed on another screen shows on
            // return.
            Common.changeBackGround(it,mBinding.layout1,mBinding.imgBackGround)
        }
    }



    /**
     * Pops the activity's back stack if it has entries; otherwise it falls back to the activity's
     * own back handling.
     */
    fun onBackPressed() {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else
            requireActivity().onBackPressed()
    }

}
