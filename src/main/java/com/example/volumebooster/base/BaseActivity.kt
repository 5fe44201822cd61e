package com.example.volumebooster.base

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's screens. The analytics service these events were meant for is not
 * part of the app, so events are only written to the log.
 */
open class BaseActivity : AppCompatActivity() {

    fun logEvents(event: String) {
        Log.d(TAG, event)
    }

    fun logEventsScreen(screen: String, event: String) {
        Log.d(TAG, "$screen: $event")
    }

    companion object {
        private const val TAG = "LogEvent"
    }
}
