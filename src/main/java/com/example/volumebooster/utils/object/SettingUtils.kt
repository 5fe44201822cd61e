/*
 * Builds and starts the intents of the settings menu. Each start catches its failure, so the
 * screen stays up when no app handles the intent. For the feedback mail, startActivityForResult is
 * used whenever an Activity can be found.
 */
package com.example.volumebooster.utils.`object`

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.normedor.booster.bass.booster.R

/**
 * Intents of the settings menu: share, privacy policy, rate and feedback. A missing target app
 * is logged, not thrown.
 */
object SettingUtils {
    private const val TAG = "SettingUtils"
    // The app's policy page and feedback address are not in its sources: placeholders to fill in.
    private const val POLICY_URL = "https://example.com/privacy-policy"
    private const val FEEDBACK_EMAIL = ""

    /** Shares text followed by the app's store link. */
    fun shareAppLink(activity: Activity, text: String) {
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, if (text.isEmpty()) link else "$text\n$link")
        // A chooser lists every app that accepts plain text, even when the user has set a default.
        start(activity, Intent.createChooser(intent, activity.getString(R.string.app_name)))
    }

    fun policyApp(activity: Activity) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL)))
    }

    /** Opens the store page at link; an empty link means this app's page. */
    fun rateApp(context: Context, link: String) {
        val uri = link.ifEmpty { "market://details?id=" + context.packageName }
        // NEW_TASK lets a context that is not an Activity, such as the application, start it.
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** An email to the developer; from an Activity (or a dialog's context wrapping one) with request 123 (MainActivity reports the result). */
    fun sendFeedback(context: Context, subject: String, body: String) {
        var base = context
        // Dialogs and themed views often hold a ContextThemeWrapper around the activity, so
        // wrappers are peeled off until an Activity or a plain context is left.
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        // SENDTO with a mailto URI offers only mail apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            // Only an Activity can receive the result; any other context starts the mail app as a
            // new task instead.
            if (base is Activity) base.startActivityForResult(intent, 123)
            else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.e(TAG, "no app for $intent", e)
        }
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "no app for $intent", e)
        }
    }
}
