/*
 * A full-width dialog with no title, built on dialog_no_internet, whose retry view calls the
 * caller's onRetry; tapping retry leaves the dialog open.
 */
package com.example.volumebooster.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.normedor.booster.bass.booster.R

/**
 * Tells the user there is no connection; Retry runs onRetry. The caller closes it once the
 * connection is back.
 */
class NoInternetDialog(activity: Activity, private val onRetry: () -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_no_internet)
        // Transparent, so only the layout's own background shows and not the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<android.view.View>(R.id.tv_retry).setOnClickListener { onRetry() }
    }
}
