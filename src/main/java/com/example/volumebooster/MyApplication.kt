/*
 * Keeps the chosen language code, its flag drawable and its row in the language list in a private
 * preferences file. It applies the language to resources at process start, and again through
 * setLocale whenever a screen opens. setLocale saves before it applies, so the stored code always
 * matches the last one applied.
 */
package com.example.volumebooster

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.normedor.booster.bass.booster.R
import java.util.Locale

/**
 * Applies the saved language at start. The language, its flag and its row in the language list
 * are kept in SharedPreferences, so they survive a restart.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Passing the saved code back through setLocale reapplies it to the application's
        // resources before any activity exists.
        setLocale(this, getPreLanguage(this))
    }

    companion object {
        private const val PREFS = "language_prefs"
        private const val KEY_LANGUAGE = "pre_language"
        private const val KEY_FLAG = "pre_language_flag"
        private const val KEY_POSITION = "pre_language_position"

        private fun prefs(context: Context) =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** The saved language code, "en" when none was chosen. */
        fun getPreLanguage(context: Context): String =
            prefs(context).getString(KEY_LANGUAGE, "en") ?: "en"

        /** Saves the language (null or empty keeps the saved one) and applies it to the context's resources. */
        @Suppress("DEPRECATION")
        fun setLocale(context: Context, language: String?) {
            // Null or empty means reapply: with "fr" saved, setLocale(ctx, null) saves and applies
            // "fr" again.
            val code = if (language.isNullOrEmpty()) getPreLanguage(context) else language
            prefs(context).edit().putString(KEY_LANGUAGE, code).apply()
            val locale = Locale(code)
            // Changes the process default too, so Locale-dependent formatting follows the app
            // language.
            Locale.setDefault(locale)
            val resources = context.resources
            // Works on a copy, which updateConfiguration then installs in place of the resources'
            // live configuration.
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        fun getPreLanguageflag(context: Context): Int =
            prefs(context).getInt(KEY_FLAG, R.drawable.english)

        fun setPreLanguageflag(context: Context, flag: Int) {
            prefs(context).edit().putInt(KEY_FLAG, flag).apply()
        }

        /**
         * The row index in the language list, 0 when none was ever saved.
         */
        fun getPosition(context: Context): Int = prefs(context).getInt(KEY_POSITION, 0)

        fun setPosition(context: Context, position: Int) {
            prefs(context).edit().putInt(KEY_POSITION, position).apply()
        }
    }
}
