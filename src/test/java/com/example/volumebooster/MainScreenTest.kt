/*
 * Tests the main screen as a returning or first-time user: loading, tabs and pages, the drawer and
 * its entries, the rate, feedback and exit dialogs, and a plain test activity. Every activity is
 * built through `start`, which records its controller so that `closeAndRelease` can destroy them
 * all and drop the shared player. Robolectric draws no frames and pauses the main looper, so the
 * helpers step the clock with `idle`, slide the drawer with `settle`, and send real touches with
 * `tap` where hit-testing matters. Launches are read back, one per call, from the shadow
 * application or activity.
 */
package com.example.volumebooster

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.activity.LanguageActivity
import com.example.volumebooster.activity.SettingActivity
import com.example.volumebooster.activity.SlideActivity
import com.example.volumebooster.activity.Test as TestActivity
import com.example.volumebooster.activity.ThemeActivity
import com.example.volumebooster.base.BaseThemeChangeFragment
import com.example.volumebooster.fragment.EdgeFragment
import com.example.volumebooster.fragment.EqualizerFragment
import com.example.volumebooster.fragment.MusicFragment
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.google.android.material.tabs.TabLayout
import com.normedor.booster.bass.booster.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val folder = TemporaryFolder()
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    /**
     * Controllers of every activity a test started, kept so the teardown can destroy each one.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeAndRelease() {
        // Destroying each screen first keeps their dialogs and views from outliving the test.
        started.forEach { it.pause().stop().destroy() }
        // the ad loads these screens started answer now, so no half-loaded ad is left to the next test class
        shadowOf(Looper.getMainLooper()).idle()
        ExoPlayer.player?.release()
        ExoPlayer.player = null
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    private fun nextClass() = next()?.component?.className
    /** Robolectric draws no frames, so the drawer's slide is run here as draw passes would. */
    private fun settle(drawer: DrawerLayout) = repeat(60) { drawer.computeScroll(); idle(16) }
    /**
     * The most recently shown dialog, which is whatever the last action opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /** A finger's tap on the middle of [view], sent through its window after a layout pass. */
    private fun tap(view: View) {
        idle(16)
        // The view's window position plus half its size gives its center, so the root's own
        // hit-testing chooses the target, unlike `performClick`.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle(16)
    }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started.add(it) }.setup().get()

    /** The main screen after its loading delay, as a returning user unless [firstOpen]. */
    private fun main(firstOpen: Boolean = false): MainActivity {
        // A first open is kept only when asked for; otherwise the flag is cleared so no first-open
        // dialog appears.
        if (!firstOpen) Common.setFirstOpenMain(app, false)
        val activity = start(MainActivity::class.java)
        // Waits past the loading delay, after which the tabs and pages exist.
        idle(1600)
        shadowOf(activity).clearNextStartedActivities() // the media permission request
        return activity
    }

    @Test
    fun mainShowsLoadingThenTabsWithPagesAndTopBarIcons() {
        TestSongs.serve(folder.root, "Ann - One", "Bob - Two")
        // Granting both media permissions up front lets the music tab read the two served songs
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        Common.setFirstOpenMain(app, false)
        val activity = start(MainActivity::class.java)
        // Right after start, only the loading dialog is up and the tab layout is not yet in the
        // view tree.
        val loading = dialog()
        assertTrue(loading.isShowing)
        assertNull(activity.findViewById(R.id.tabs))
        idle(1600)
        assertFalse(loading.isShowing)
        assertNotNull(activity.findViewById(R.id.ln_banner))
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Volume", "Equalizer", "Music"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = activity.supportFragmentManager.fragments
        assertTrue(pages.any { it is BaseThemeChangeFragment } && pages.any { it is EqualizerFragment })
        // The music page loads after its tab is chosen and must list both songs.
        tabs.getTabAt(2)!!.select()
        idle(1600)
        val music = pages.filterIsInstance<MusicFragment>().single()
        assertEquals(2, music.requireView().findViewById<RecyclerView>(R.id.rcv_music).adapter!!.itemCount)

        // Edge lighting swaps its fragment into the container in place of a new activity.
        activity.findViewById<View>(R.id.edge_lighting).performClick()
        idle(100)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is EdgeFragment)
        activity.findViewById<View>(R.id.theme_soon).performClick()
        assertEquals(ThemeActivity::class.java.name, nextClass())
        activity.findViewById<View>(R.id.premium_screen).performClick()
        assertEquals(SlideActivity::class.java.name, nextClass())
    }

    @Test
    fun firstOpenSeedsPresetsAndShowsAllowDialogOnce() {
        main(firstOpen = true)
        val allow = dialog()
        assertNotNull(allow.findViewById(R.id.tv_allow))
        assertTrue(allow.isShowing)
        // The first open seeds the saved presets with the full preset list and clears the
        // first-open flag.
        assertEquals(Common.getPresetList(app).map { it.name }, Common.getRemindPref(app).map { it.name })
        assertFalse(Common.getFirstOpenMain(app))
        allow.findViewById<View>(R.id.tv_allow).performClick()
        assertFalse(allow.isShowing)

        // The flag is now false, so a second first-open start shows no allow dialog; the latest
        // dialog is then one without `tv_allow`.
        main(firstOpen = true)
        assertNull(dialog().findViewById(R.id.tv_allow))
    }

    @Test
    fun drawerOpensAndItsEntriesStartTheirScreens() {
        val activity = main()
        val drawer = activity.bindingMain.drawerLayout
        val nav = activity.bindingMain.includeNav
        // The nav button toggles the drawer: the first press opens it and the second closes it.
        activity.findViewById<View>(R.id.btnNav).performClick(); settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.findViewById<View>(R.id.btnNav).performClick(); settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        nav.lnLanguage.performClick()
        val language = next()!!
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The drawer marks the language launch with `isHome` so that screen returns to main.
        assertTrue(language.getBooleanExtra("isHome", false))
        nav.lnSettings.performClick()
        assertEquals(SettingActivity::class.java.name, nextClass())
        nav.lnPemium.performClick()
        assertEquals(SlideActivity::class.java.name, nextClass())
        nav.lnShare.performClick()
        // Share goes through a chooser, and privacy opens an `ACTION_VIEW` intent.
        assertEquals(Intent.ACTION_CHOOSER, next()!!.action)
        nav.lnPrivacy.performClick()
        assertEquals(Intent.ACTION_VIEW, next()!!.action)
    }

    @Test
    fun rateStarShowsButtonThatOpensStorePage() {
        val activity = main()
        activity.bindingMain.includeNav.lnRate.performClick()
        val rate = dialog()
        val button = rate.findViewById<View>(R.id.tv_rate_dialog)
        // Picking four stars reveals the rate button; tapping it opens the store page built from
        // the package name and dismisses the dialog.
        rate.findViewById<View>(R.id.rate_4s).performClick()
        assertEquals(View.VISIBLE, button.visibility)
        tap(rate.findViewById(R.id.txtBtnRateUs))
        assertEquals(Uri.parse("market://details?id=" + app.packageName), next()!!.data)
        assertFalse(rate.isShowing)
    }

    @Test
    fun feedbackSendsPickedOrTypedReasonAndRefusesEmpty() {
        val activity = main()
        activity.bindingMain.includeNav.lnFeedBack.performClick()
        val feedback = dialog()
        // With no reason picked or typed, Send shows a toast and starts nothing.
        feedback.findViewById<View>(R.id.btnSendFeedback).performClick()
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast())
        assertNull(next())

        // A tap selects a listed reason, whose text becomes the mail body; the mail is started for
        // a result with request code 123.
        tap(feedback.findViewById(R.id.txtFeedback2))
        feedback.findViewById<View>(R.id.btnSendFeedback).performClick()
        val mail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_SENDTO, mail.intent.action)
        assertEquals(feedback.findViewById<TextView>(R.id.txtFeedback2).text.toString(), mail.intent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(123, mail.requestCode)

        activity.bindingMain.includeNav.lnFeedBack.performClick()
        val typed = dialog()
        // `feedback5` switches to typed input, and the typed text is trimmed before it is sent.
        typed.findViewById<View>(R.id.feedback5).performClick()
        typed.findViewById<EditText>(R.id.edtFeedback).setText("  too quiet ")
        typed.findViewById<View>(R.id.btnSendFeedback).performClick()
        assertEquals("too quiet", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backClosesDrawerThenAsksAndExitEndsTheApp() {
        val activity = main()
        val drawer = activity.bindingMain.drawerLayout
        drawer.openDrawer(GravityCompat.START); settle(drawer)
        // With the drawer open, back only closes it.
        activity.onBackPressed(); settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // The next back shows the exit dialog, which is laid out with Exit fully to the left of a
        // Continue button of nonzero width.
        activity.onBackPressed()
        val exit = dialog()
        assertTrue(exit.isShowing)
        idle(16)
        val exitButton = exit.findViewById<View>(R.id.btnExit)
        val continueButton = exit.findViewById<View>(R.id.btnContinue)
        assertTrue(continueButton.width > 0 && exitButton.right <= continueButton.left)
        // Continue only dismisses the dialog and keeps the app running.
        tap(continueButton)
        assertFalse(exit.isShowing)

        activity.onBackPressed()
        // Exit ends the process with status 0, which `exitStatus` captures in place of a real
        // exit.
        val status = exitStatus { dialog().findViewById<View>(R.id.btnExit).performClick() }
        assertEquals(0, status)
    }

    /** Runs [block] and returns the status it passed to System.exit (null if it did not exit). */
    @Suppress("DEPRECATION", "removal")
    private fun exitStatus(block: () -> Unit): Int? {
        // The exit status travels inside this exception, so the test process itself never exits.
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * Every other permission check is let through, so only `System.exit` is blocked.
             */
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
            return null
        } catch (e: Exit) {
            return e.status
        } finally {
            // The previous manager is restored whether `block` exits, returns or throws.
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun testActivityOpensOnItsLayout() {
        val activity: Activity = start(TestActivity::class.java)
        // The first child of the content frame is the layout root, whose first nested group holds
        // the "Test" label.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        assertEquals("Test", ((root.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text)
    }
}
