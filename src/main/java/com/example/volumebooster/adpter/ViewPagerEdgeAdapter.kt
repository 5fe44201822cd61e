/*
 * Supplies the two edge-lighting pages to a ViewPager2, creating each fragment when its page is
 * first needed.
 */
package com.example.volumebooster.adpter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.volumebooster.fragment.BorderFragment
import com.example.volumebooster.fragment.ColorFragment

/** Edge-lighting tabs: 0 Color, 1 Border (EdgeFragment titles them by this order). */
class ViewPagerEdgeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * Any position but 0 gives BorderFragment, so getItemCount must stay 2.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ColorFragment() else BorderFragment()
}
