/*
 * Gives every screen the saved app language before it is created, plus two helpers that write
 * events to the debug log under one tag.
 */
package com.example.volumebooster.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.example.volumebooster.MyApplication

/**
 * Common parent of the app's screens. The analytics service these events were meant for is not
 * part of the app, so events are only written to the log. Each screen opens in the saved language.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * setLocale(null) reapplies the saved code, so a language changed on one screen reaches the
     * next one opened.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Before the screen and its fragments read any string.
        MyApplication.setLocale(this, null)
        super.onCreate(savedInstanceState)
    }

    fun logEvents(event: String) {
        Log.d(TAG, event)
    }

    /**
     * Prefixes the event with the screen, as in "Main: open".
     */
    fun logEventsScreen(screen: String, event: String) {
        Log.d(TAG, "$screen: $event")
    }

    companion object {
        private const val TAG = "LogEvent"
    }
}
