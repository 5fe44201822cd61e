/*
 * Shows an image carousel that turns itself, with a dot indicator, above three purchase options. A
 * Handler runnable advances the pager one page every 3000 ms and wraps back to the first page, and
 * it stops once the activity is destroyed. IAPUtils callbacks write prices into the layout's text
 * views. Tapping an option first resets all three option backgrounds, then starts a subscription
 * or a one-time purchase and highlights the chosen option. The binding must exist before
 * initPurchase runs, because its callbacks and click listeners write to it, and the IAP session is
 * ended in onDestroy.
 */
package com.example.volumebooster.activity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.example.volumebooster.adpter.ImageAdapter
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.module.max_configs.utils.IAPUtils
import com.module.max_configs.utils.PurchaseUtils
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivitySlideBinding

class SlideActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; initPurchase, backGround and onResume all read it, so nothing
     * may touch it before inflation.
     */
    private lateinit var binding: ActivitySlideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val images = intArrayOf(
            R.drawable.img_1,
            R.drawable.slider2,
            R.drawable.slider3,
            R.drawable.slider4,
            R.drawable.slider5
        )
        val adapter = ImageAdapter(this, images)
        binding.viewPager2.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager2)
        // The no-argument constructor binds to the looper of the calling thread, here the main
        // thread, so run executes where views may be changed.
        val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                // The cycle ends with the screen.
                if (isDestroyed) return
                // With five images itemCount is 5: pages 0 to 3 advance by one, and page 4 falls
                // to the else branch and wraps to page 0.
                var currentItem = binding.viewPager2.currentItem
                // The adapter was set just above, so the non-null assertion holds while the
                // activity lives.
                if (currentItem < binding.viewPager2.adapter!!.itemCount - 1) {
                    currentItem++
                    binding.viewPager2.currentItem = currentItem
                } else {
                    binding.viewPager2.currentItem = 0
                }
                // Reposting from inside run keeps the cycle going, one page every 3000 ms, until
                // the screen is destroyed.
                handler.postDelayed(this, 3000) // Thời gian chuyển slider tự động (3 giây)
            }
        }

        // The first post is also delayed, so the opening page stays for a full 3000 ms before the
        // first turn.
        handler.postDelayed(runnable, 3000) // Bắt đầu chuyển slider tự động
        initPurchase()

        binding.imgX.setOnClickListener {
            finish()
        }
    }

    private fun initPurchase() {
        // Only the price callbacks change the screen; success, failure, history, remove-ads and
        // yearly-trial prices are ignored. The monthly price fills two labels, once plain and once
        // as the "~price/month" best-offer text.
        IAPUtils.getInstance().initPurchase(this, object : IAPUtils.onResult {
            override fun onSuccess() {

            }

            override fun onFail(error: String) {

            }

            override fun onPriceMonth(price: String) {
                binding.tvPriceMonth.text = "$price"
                binding.tvBestOffer.text = "~$price/month"
            }

            override fun onPriceYear(price: String) {
                binding.tvPriceYear.text = "~$price/month"
                Log.d("SDHJHSDBHJSBHBSHBSHH", "onPriceYear: có vào")
            }

            override fun onRemoveAds(price: String) {

            }

            override fun onPriceOneTime(price: String) {
                binding.tvLifeTime.text = "$price"
            }

            override fun onPriceYearTrial(price: String) {

            }

            override fun onHistory() {

            }

        })
        // Each option follows the same order: backGround clears every highlight, then the purchase
        // call, then this option is highlighted, so exactly one option shows btn_save_2.
        binding.lnFreeTrial.setOnClickListener {
            backGround()
            IAPUtils.getInstance().callSub(this, PurchaseUtils.getIdTrialYear())
            binding.lnFreeTrial.setBackgroundResource(R.drawable.btn_save_2)
        }
        binding.lnMonthly.setOnClickListener {
            backGround()
            IAPUtils.getInstance().callSub(this, PurchaseUtils.getIdMonth())
            binding.lnMonthly.setBackgroundResource(R.drawable.btn_save_2)
        }
        binding.lnLifeTime.setOnClickListener {
            backGround()
            IAPUtils.getInstance().callPurchase(this, PurchaseUtils.getIdOneTime())
            binding.lnLifeTime.setBackgroundResource(R.drawable.btn_save_2)
        }
    }

    /**
     * Sets all three options to the unselected drawable; callers then mark one option, so skipping
     * this would leave earlier choices highlighted too.
     */
    private fun backGround() {
        binding.lnFreeTrial.setBackgroundResource(R.drawable.btn_save_3)
        binding.lnMonthly.setBackgroundResource(R.drawable.btn_save_3)
        binding.lnLifeTime.setBackgroundResource(R.drawable.btn_save_3)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the IAP session opened in initPurchase.
        IAPUtils.getInstance().onDestroyIAP()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just the first start.
        Common.changeBackGround(this, binding.layout1,binding.imgBackGround)
        ExoPlayer.releasePlayer(this)
    }
}
