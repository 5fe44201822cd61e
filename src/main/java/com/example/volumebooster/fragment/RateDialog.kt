/*
 * Builds a star-rating popup that can be dragged around the screen. The constructor inflates
 * DialogRateBinding into a private inner Dialog, and every method configures, shows or dismisses
 * that inner dialog rather than this instance. Callers set texts and the positive listener, then
 * call initView, moveDialog and eventClickStar to wire sizing, dragging and star taps, and finally
 * call showDialog.
 */
package com.example.volumebooster.fragment

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.DialogRateBinding

class RateDialog(context: Context) : Dialog(context) {
    private val binding: DialogRateBinding =
        DialogRateBinding.inflate(LayoutInflater.from(context))
    /**
     * This is the window that is actually shown, dragged and dismissed; the Dialog this class
     * extends is never given content here.
     */
    private val dialog: Dialog = Dialog(context)

    init {
        dialog.setContentView(binding.root)
    }

    fun initView() {
        // setPositiveButton writes the same view, so whichever of the two runs last sets the
        // button text.
        binding.txtBtnRateUs.text = context.getString(R.string.the_best_we_can_get)
        dialog.window?.run {
            // Wrap-content sizing plus a transparent background means only the inflated layout is
            // drawn, without the default dialog frame.
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
    fun moveDialog(){
        dialog.findViewById<View>(R.id.layoutDialogRate)?.setOnTouchListener(object : View.OnTouchListener {
            private var dx = 0f
            private var dy = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stores the gap between the finger and the window's x offset at press
                        // time; for example, window x 100 and touch rawX 300 give dx 200.
                        dx = event.rawX - dialog.window?.attributes?.x!!
                        dy = event.rawY - dialog.window?.attributes?.y!!
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val params = dialog.window?.attributes
                        // Keeps that gap constant, so moving the finger from 300 to 350 with dx
                        // 200 sets x to 150 and the window follows without jumping.
                        params?.x = (event.rawX - dx).toInt()
                        params?.y = (event.rawY - dy).toInt()
                        // Reassigning the attributes makes the window apply the new position;
                        // changing params alone does not move it.
                        dialog.window?.attributes = params
                    }
                }
                // Consuming every event, including the press, keeps the later move events coming
                // to this listener.
                return true
            }
        })
    }
    fun setTitle(title: String) {
        binding.txtTitleRateDialog.text = title
    }

    fun setMessage(message: String) {
        binding.txtDetailRateDialog.text = message
    }

    fun setPositiveButton(text: String, listener: View.OnClickListener) {
        binding. txtBtnRateUs.text = text
        // Clicking tvRateDialog runs the caller's listener (the rating flow) and then closes the dialog.
        binding.tvRateDialog.setOnClickListener {
            listener.onClick(it)
            dismissDialog()
        }
    }


    fun eventClickStar() {
        val stars = listOf(
            binding.rate1s,
            binding.rate2s,
            binding.rate3s,
            binding.rate4s,
            binding.rate5s
        )

        // Tapping the star at index i fills stars 0 through i; tapping the third star (index 2)
        // fills three and leaves two empty.
        stars.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Reset all stars to un_star
                stars.forEach {
                    it.setImageResource(R.drawable.un_star)
                }

                // Update stars up to the clicked one
                for (i in 0..index) {
                    stars[i].setImageResource(R.drawable.star)
                }

                // Show the rate button after selecting a star
                binding.tvRateDialog.visibility = View.VISIBLE
            }
        }
    }

    fun showDialog() {
        dialog.show()
    }
    fun dismissDialog() {
        dialog.dismiss()
    }
}
