/*
 * Supplies the three main pages to a ViewPager2. FragmentStateAdapter creates each fragment on
 * demand and may recreate one after its state was saved.
 */
package com.example.volumebooster.adpter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.volumebooster.base.BaseThemeChangeFragment
import com.example.volumebooster.fragment.EqualizerFragment
import com.example.volumebooster.fragment.MusicFragment

/** The main tabs: 0 volume (in the knob theme picked in ThemeActivity), 1 equalizer, 2 music. */
class ViewPagerMainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 2 and above all give MusicFragment; getItemCount keeps the pager within 0..2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BaseThemeChangeFragment()
        1 -> EqualizerFragment()
        else -> MusicFragment()
    }
}
