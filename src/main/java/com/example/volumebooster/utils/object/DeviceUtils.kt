/*
 * Small device helpers: an internet-capability check on the active network, a process-wide tap
 * debouncer and the platform SDK level.
 */
package com.example.volumebooster.utils.`object`

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock

/** True when the active network can reach the internet. */
fun isNetwork(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    // Null capabilities, as when there is no active network, give false.
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

private const val TOUCH_INTERVAL_MS = 500L
/**
 * Shared by every caller in the process, so one accepted tap anywhere blocks taps everywhere for
 * 500 ms.
 */
private var lastTouch = 0L

/**
 * Guard against double taps: true for a tap, false for any further tap within 500 ms of the last
 * accepted one.
 */
@Suppress("UNUSED_PARAMETER")
fun canTouch(context: Context): Boolean {
    val now = SystemClock.elapsedRealtime()
    // Taps at 1000 ms and 1500 ms are accepted and one at 1300 ms is rejected, because rejected
    // taps do not move lastTouch.
    if (lastTouch != 0L && now - lastTouch < TOUCH_INTERVAL_MS) return false
    lastTouch = now
    return true
}

@Suppress("UNUSED_PARAMETER")
fun getCurrentSdkVersion(activity: Activity): Int = Build.VERSION.SDK_INT
