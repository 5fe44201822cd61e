/*
 * A bottom-positioned dialog that lets the user pick one of five feedback options and send the
 * chosen text through SettingUtils.sendFeedback. Tapping an item resets every tick image, marks
 * the tapped one, and then either copies that item's label into messageFeedbackDialog or, for the
 * fifth item, enables the edit text. The send button reads the edit text only when the fifth item
 * is selected, and shows a toast instead of sending when the message is empty.
 */
package com.example.volumebooster.fragment

import android.content.Context
import android.widget.Toast

import com.example.volumebooster.base.BaseDialog
import com.example.volumebooster.utils.`object`.SettingUtils
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.DialogFeedbackBinding

class FeedbackDialog(context: Context) : BaseDialog<DialogFeedbackBinding>(context) {
    /**
     * Starts at 0 while the message starts empty, so pressing send before any tap shows the toast.
     */
    private var selectedIndex = 0
    /**
     * These three arrays are parallel by index: item i, its tick image and its label text.
     */
    private val itemFeedback = arrayOf(
        mBinding.feedback1, mBinding.feedback2, mBinding.feedback3, mBinding.feedback4, mBinding.feedback5
    )
    private val ticks = arrayOf(
        mBinding.btnSelectFeedback1,
        mBinding.btnSelectFeedback2,
        mBinding.btnSelectFeedback3,
        mBinding.btnSelectFeedback4,
        mBinding.btnSelectFeedback5
    )
    private val message = arrayOf(
        mBinding.txtFeedback1,
        mBinding.txtFeedback2,
        mBinding.txtFeedback3,
        mBinding.txtFeedback4,
        mBinding.txtFeedback5
    )
    private var messageFeedbackDialog = ""

    override fun initViews() {
        super.initViews()
        setDialogBottom()
    }

    override fun onClickViews() {
        super.onClickViews()
        itemFeedback.forEachIndexed { index, feedback ->
            feedback.setOnClickListener {
                // The last item lets the user type a custom message
                mBinding.edtFeedback.isEnabled = index == 4
                ticks.forEach { element ->
                    element.setImageResource(R.drawable.ic_unselect_language)
                }
                ticks[index].setImageResource(R.drawable.ic_select_language)
                // Items 0 to 3 copy their label; for example, tapping index 2 takes the text of
                // txtFeedback3.
                if (index < 4) {
                    messageFeedbackDialog = message[index].text.toString()
                    selectedIndex = index
                } else selectedIndex = 4
            }
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.btnSendFeedback.setOnClickListener {
            if (selectedIndex == 4) {
                // Trimming means whitespace-only input counts as empty. Because this overwrites
                // any earlier label choice, switching from item 1 to item 5 and leaving the field
                // blank blocks sending.
                messageFeedbackDialog = mBinding.edtFeedback.text.toString().trim()
            }
            if (messageFeedbackDialog == "") {
                Toast.makeText(context, "Please enter message", Toast.LENGTH_SHORT).show()
            } else {
                SettingUtils.sendFeedback(context, "Send FeedBack", messageFeedbackDialog)
                dismiss()
            }
        }
    }

    override fun getLayoutDialog() = R.layout.dialog_feedback
}
