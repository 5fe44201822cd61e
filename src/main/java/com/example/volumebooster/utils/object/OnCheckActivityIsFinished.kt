/*
 * Activity helpers: one reports whether the activity is finishing or already destroyed, and the
 * other makes the back action just finish the activity, choosing the back API by platform version.
 */
package com.example.volumebooster.utils.`object`

import android.app.Activity
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat

fun Activity.onCheckActivityIsFinished(): Boolean {
    if (isFinishing) return true
    // isDestroyed is only consulted when getCurrentSdkVersion reports JELLY_BEAN_MR1 or later.
    return getCurrentSdkVersion(this) >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed
}

fun ComponentActivity.onBackActivity() {
    if (BuildCompat.isAtLeastT()) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT
        ) {
            finish()
        }
    } else {
        // Below Android 13, the always-enabled callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }
}
