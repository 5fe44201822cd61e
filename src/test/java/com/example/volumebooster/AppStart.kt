/*
 * Drives a Robolectric launch from the launcher entry through each screen the app moves to on its
 * own. start first prepares the device: the media provider, the network and an optional earlier
 * run. It then loops: it builds each activity, advances the main looper in half-second steps while
 * answering permission prompts, and takes the next app-package intent as the next screen.
 * screenshot and showTabs record each screen. allowRequestedPermissions shares the answered set
 * with the tab pass, so each request is granted once.
 */
package com.example.volumebooster

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.host.FolderMediaStore
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does, playing the host's part: it launches the manifest's
 * MAIN/LAUNCHER activity with the manifest's Application, lets handlers and delays run, follows
 * each activity started to the next one until a screen waits for the user, prints each screen and
 * saves its screenshot to target/screens/; on the screen that waits for the user it taps each tab
 * and saves what the tab shows. As the user who taps Allow it grants the permissions
 * the app asks for; the device's media store serves the audio files of -Dmusic=DIR, and the
 * device is online (its active network has the internet capability).
 * -Drun=returning starts as a returning user: the main screen's first open runs before the start,
 * as it did on the user's first run. Otherwise a first run.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun start() {
        // Without -Dmusic the property is null, so let passes null and FolderMediaStore gets no
        // folder.
        ShadowContentResolver.registerProviderInternal("media", FolderMediaStore(System.getProperty("music")?.let(::File)))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        if (System.getProperty("run") == "returning") {
            val firstRun = Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            firstRun.pause().stop().destroy()
            // Activities started during that earlier run are dropped here, so the launch loop
            // below does not follow them.
            shadowOf(app).clearNextStartedActivities()
        }
        // first throws NoSuchElementException if no launcher activity is declared for this
        // package.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(app, launcher)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 0
        // Caps the chain at 10 screens, so activities that keep starting each other cannot loop
        // forever.
        while (intent != null && step < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Cleared before waiting, so if nothing new starts within the 20 ticks, the loop ends
            // after this screen.
            intent = null
            // Up to 10 s of the app's time for it to move on by itself.
            for (tick in 0 until 20) {
                allowRequestedPermissions(activity)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // Reads the started-activity queue until an intent for the app's own package turns
                // up. Intents for other packages read before it are discarded, and any intents
                // after the match stay queued.
                intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
                if (intent != null || activity.isFinishing) break
            }
            step++
            val shot = File(screens, "%02d-%s.png".format(step, type.simpleName))
            screenshot(activity, shot)
            println("screen $step: ${type.simpleName} -> $shot")
            // Tabs are shown only for a screen with no next activity. If the 10-screen cap ends
            // the loop, no tab pass runs.
            if (intent == null) showTabs(activity, "%02d-%s".format(step, type.simpleName))
        }
    }

    /** On the screen that waits for the user, taps each tab it has and shows what the tab holds. */
    private fun showTabs(activity: Activity, name: String) {
        // Walks the view tree level by level from the decor view. ifEmpty turns an empty level
        // into null, which ends the sequence. The first TabLayout found is the one used.
        val tabs = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<TabLayout>().firstOrNull() ?: return
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            allowRequestedPermissions(activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val shot = File("target/screens", "$name-tab${i + 1}.png")
            screenshot(activity, shot)
            println("  tab ${i + 1}: ${tabs.getTabAt(i)!!.text} -> $shot")
        }
    }

    /**
     * lastRequestedPermission can return the same request on later ticks. A request already in
     * this set is skipped, so each request is answered once.
     */
    private val answered = HashSet<Any>()

    private fun allowRequestedPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The zero-filled IntArray reports every permission as PERMISSION_GRANTED, which matches
        // the grant just made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // A view not yet laid out has size 0, and Bitmap.createBitmap rejects a zero width or
        // height, so no file is written for it.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
