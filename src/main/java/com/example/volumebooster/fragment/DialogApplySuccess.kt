/*
 * Confirmation dialog that previews the theme at a given position. Apply first shows an
 * interstitial ad, then saves the position, runs the caller's callback and closes.
 */
package com.example.volumebooster.fragment

import android.app.Activity
import com.bumptech.glide.Glide
import com.example.volumebooster.base.BaseDialog
import com.example.volumebooster.utils.Common
import com.module.max_configs.network.max.InterInAppMAX
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.DialogAppliedSuccessfulyBinding

class DialogApplySuccess(
    private val context: Activity,
    val position: Int,
    val onClickApply: () -> Unit,
) :
    BaseDialog<DialogAppliedSuccessfulyBinding>(context) {
    override fun getLayoutDialog(): Int {
        return R.layout.dialog_applied_successfuly
    }

    override fun initViews() {
        super.initViews()

        // Any position outside 0 to 4 leaves imgMain showing the layout's own image.
        when (position) {
            0 -> Glide.with(context)
                .load(R.drawable.theme_default)
                .into(mBinding.imgMain)

            1 -> Glide.with(context)
                .load(R.drawable.theme_rainbow)
                .into(mBinding.imgMain)

            2 -> Glide.with(context)
                .load(R.drawable.theme_universe)
                .into(mBinding.imgMain)

            3 -> Glide.with(context)
                .load(R.drawable.theme_thunder)
                .into(mBinding.imgMain)

            4 -> Glide.with(context)
                .load(R.drawable.theme_pink)
                .into(mBinding.imgMain)
        }
    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvApply.setOnClickListener {

            // Saving, the callback and dismissing all run inside the block given to
            // showInterstitial, so none of them happen until InterInAppMAX calls it.
            InterInAppMAX.getInstance().showInterstitial(context) {
                // The position is saved before onClickApply, so the callback can already read the
                // new value from Common.
                Common.setPositionFragment(context, position)
                onClickApply()
                dismiss()
            }
        }
    }

    fun getActivityContext(): Activity {
        return context
    }
}
