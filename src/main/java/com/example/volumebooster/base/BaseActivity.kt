package com.example.volumebooster.base

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.example.volumebooster.MyApplication
import java.util.Locale

/**
 * Common parent of the app's screens. The analytics service these events were meant for is not
 * part of the app, so events are only written to the log. Each screen opens in the saved language.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        val configuration = Configuration(newBase!!.resources.configuration)
        configuration.setLocale(Locale(MyApplication.getPreLanguage(newBase)))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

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
