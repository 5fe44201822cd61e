/*
 * Shows the saved presets in a two-column grid, highlights the stored preset position, and on a
 * tap saves the choice through Common before closing the screen. The list from
 * Common.getRemindPref is the same one handed to PresetAdapter, so a tapped index also indexes
 * arrayList. Tapping index 0 first shows a MAX interstitial and closes from the callback passed to
 * it; any other index closes at once.
 */
package com.example.volumebooster.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.volumebooster.adpter.PresetAdapter
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.model.PresetModel
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.module.max_configs.network.max.InterInAppMAX
import com.normedor.booster.bass.booster.databinding.ActivityPresetBinding

class PresetActivity : BaseActivity() {
    private lateinit var binding : ActivityPresetBinding
    private var arrayList = ArrayList<PresetModel>()
    /**
     * Nullable, but it is assigned in initView before any listener can fire, which the later
     * non-null assertions rely on.
     */
    var adapter: PresetAdapter?=null
    var position: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPresetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        clicks()
    }


    private fun initView() {
        with(binding){
            arrayList =Common.getRemindPref(this@PresetActivity)
            adapter = PresetAdapter(this@PresetActivity)
            rcvGrid.layoutManager = GridLayoutManager(this@PresetActivity,2)
            rcvGrid.adapter = adapter
            adapter!!.setList(arrayList)
            // Set after setList so the highlight refers to the loaded list; the
            // notifyDataSetChanged call at the end of initView redraws the rows with it.
            adapter!!.selectedPositionPreset=Common.getPresetPosition(this@PresetActivity)

            adapter!!.setOnItemClickListener(object :PresetAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    // Stores the adapter's current selection as the preset position, then the
                    // tapped index and its name separately.
                    Common.setPresetPosition(this@PresetActivity, adapter!!.selectedPositionPreset)
                    Common.setPosition(this@PresetActivity,  position)
                    Common.setText(this@PresetActivity, arrayList[position].name)

                    // Only the first preset goes through the interstitial, and back navigation
                    // then happens in its callback instead of here.
                    if ( position == 0){
                        InterInAppMAX.getInstance().showInterstitial(this@PresetActivity) {
                            onBackPressed()
                        }
                    }else{
                        onBackPressed()
                    }
                }
            })

            adapter?.notifyDataSetChanged()

        }

    }

    private fun clicks() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        Common.changeBackGround(this@PresetActivity,
            binding.layout1,binding.imgBackGround)
        // Releases the shared player each time this screen comes to the front.
        ExoPlayer.releasePlayer(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
