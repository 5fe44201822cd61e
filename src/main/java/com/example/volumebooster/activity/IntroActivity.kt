/*
 * Runs a three-page onboarding pager under a native ad slot, then hands off to MainActivity. A
 * page-change callback keeps pos in step with the pager, and both the Next button and back
 * handling read pos to move one page forward or back. On the last page, Next starts MainActivity
 * in one of two ways. If FirebaseQuery.getShowOnBoard is true, it passes the navigation to
 * showInterstitial as a callback; otherwise it starts MainActivity directly. This activity
 * finishes either way.
 */
package com.example.volumebooster.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.volumebooster.MainActivity
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.fragment.IntroFragment
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.network.max.NativeInAppMAX
import com.module.max_configs.query.FirebaseQuery
import com.normedor.booster.bass.booster.databinding.ActivityIntroBinding

class IntroActivity : BaseActivity() {
    lateinit var binding: ActivityIntroBinding
    /**
     * Index of the selected page, written only by the page-change callback. Next and back both
     * work relative to it.
     */
    private var pos = 0
    var isIntro: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NativeInAppMAX.getInstance().showNative(this, binding.lnNative)
        isIntro = intent.getBooleanExtra("isIntro", false)
        binding.vpContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position

            }

        })
        binding.vpContainer.adapter = ViewPager2Adapter(this)
        binding.dotsIndicator.attachTo(binding.vpContainer)
        binding.btnNext.setOnClickListener {
            // Pages 0 and 1 advance to pos + 1, so page 1 goes to 2. currentItem 2 is the last of
            // the three pages and falls to the exit branch.
            if (binding.vpContainer.currentItem <= 1) {
                binding.vpContainer.currentItem = pos + 1
            } else {
                // Last page: open the main screen, optionally after an interstitial
                if (FirebaseQuery.getShowOnBoard(this)) {
                    InterInAppMAX.getInstance().showInterstitial(this){
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }

        }
    }

    /**
     * Builds each page as an IntroFragment for its index; the count of 3 is what makes index 2 the
     * last page in the Next check.
     */
    class ViewPager2Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return IntroFragment.newInstance(position)
        }
    }

    /**
     * Back steps the pager from pos to pos - 1. Only on page 0 does it fall through to the default
     * back behaviour.
     */
    override fun onBackPressed() {
        if (pos > 0) {
            binding.vpContainer.currentItem = pos - 1
        } else {
            super.onBackPressed()
        }
    }
}
