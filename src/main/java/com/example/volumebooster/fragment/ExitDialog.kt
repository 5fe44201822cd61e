/*
 * Exit confirmation dialog. Exit finishes MainActivity when the dialog's context unwraps to one
 * and then ends the process; Continue only closes the dialog.
 */
package com.example.volumebooster.fragment

import android.content.Context
import android.content.ContextWrapper
import com.example.volumebooster.MainActivity
import com.example.volumebooster.base.BaseDialog
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.DialogExitBinding

class ExitDialog(context: Context) : BaseDialog<DialogExitBinding>(context) {
    private var mMainActivity: MainActivity? = null

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_exit
    }

    override fun initViews() {
        super.initViews()
        // The dialog's context wraps the activity that opened it.
        mMainActivity = (context as? ContextWrapper)?.baseContext as? MainActivity
        // These texts are set from string resources at runtime and replace whatever the layout
        // holds.
        mBinding.txtTitleExitDialog.text = context.getString(R.string.text_title_exit)
        mBinding.txtExit.text = context.getString(R.string.text_exit)
        mBinding.txtContinue.text = context.getString(R.string.text_continues)
        mBinding.txtDetailExitDialog.text = context.getString(R.string.text_detail_exit)
    }

    override fun onClickViews() {
        mBinding.btnExit.setOnClickListener {
            // Stays null when the context does not wrap MainActivity; the process still exits
            // below.
            if (mMainActivity != null) {
                mMainActivity!!.finish()
            }
            // Ends the whole process with status 0, stopping every activity and service in it, not
            // only MainActivity.
            System.exit(0)
        }
        mBinding.btnContinue.setOnClickListener {
            dismiss()
        }
    }
}
