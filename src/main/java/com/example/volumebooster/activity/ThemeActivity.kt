/*
 * Shows themes in a two-column grid with a banner in the lnBanner container. A tap on a theme logs
 * its position and opens DialogApplySuccess, which is given that position and this activity's
 * onBackPressed. The back button also calls onBackPressed, and each resume calls
 * ExoPlayer.releasePlayer.
 */
package com.example.volumebooster.activity

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.GridLayoutManager
import com.example.volumebooster.adpter.ThemeAdapter
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.fragment.DialogApplySuccess
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.module.max_configs.network.max.BannerMAX
import com.normedor.booster.bass.booster.databinding.ActivityThemsBinding

class ThemeActivity : BaseActivity() {
    private lateinit var binding: ActivityThemsBinding
    lateinit var handler: Handler
    var adapter: ThemeAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BannerMAX.getInstance().showBanner(this,binding.lnBanner)
        handler = Handler()
        adapter = ThemeAdapter(this)
        binding.rcvTheme.layoutManager = GridLayoutManager(this, 2)
        binding.rcvTheme.adapter = adapter
        // The listener gets the tapped adapter position. That number goes both into the logged
        // event name, for example "click_item_theme: 3", and into the dialog.
        adapter!!.setOnItemClickListener(object : ThemeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                logEvents("click_item_theme: $position")
                DialogApplySuccess(this@ThemeActivity, position, this@ThemeActivity::onBackPressed).show()
            }
        })
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other activities, not only after
        // onCreate.
        ExoPlayer.releasePlayer(this)
    }
}
