/*
 * Drives the app's entry screens through Robolectric and checks which screen each one opens next:
 * splash, language, intro and permission. Each test starts an activity with `start`, acts on its
 * views, and then reads the launched intent with `next`. Delays are stepped with `idle` on the
 * paused main looper, so timed hand-offs can be pinned between two clock points. The tests share
 * the one application context, and with it the `Common` and `MyApplication` preferences they set.
 */
package com.example.volumebooster

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.volumebooster.activity.IntroActivity
import com.example.volumebooster.activity.LanguageActivity
import com.example.volumebooster.activity.PermissionActivity
import com.example.volumebooster.activity.SplashActivity
import com.example.volumebooster.utils.Common
import com.google.android.material.tabs.TabLayout
import com.normedor.booster.bass.booster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EntryFlowTest {
    /**
     * The generic `getApplicationContext` is cast to `MyApplication` by the declared type, so the
     * test fails at once if the application class differs.
     */
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    /**
     * Advances the main looper's clock by `ms` and runs every posted task that falls due in that
     * span, which is how the splash and intro delays are stepped.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Pops the oldest intent recorded by the shadow application, so each call consumes one launch
     * and returns null once none are left.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * `setup()` runs create, start, post-create, resume and visible, so the activity is on screen
     * when it is returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)) =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun splashOpensLanguageOnFirstRunAndMainWhenReturning() {
        // No first-open flag has been cleared yet, so the splash takes the first-run path and
        // starts the language screen without waiting.
        val first = start(SplashActivity::class.java)
        assertEquals(LanguageActivity::class.java.name, next()!!.component!!.className)
        assertTrue(first.isFinishing)

        // Marking main as already opened switches the splash to the returning-user path.
        Common.setFirstOpenMain(app, false)
        val returning = start(SplashActivity::class.java)
        // Nothing has started by 400 ms but main has by 600 ms, so the splash's timed hand-off
        // lies between those two points.
        idle(400)
        assertNull(next())
        idle(200)
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(returning.isFinishing)
    }

    @Test
    fun splashWithoutNetworkShowsDialogWhoseRetryOpensWifiSettings() {
        Common.setFirstOpenMain(app, false)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the splash treats the device as offline and shows its dialog
        // instead of moving on.
        shadowOf(cm).setActiveNetworkInfo(null)
        start(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Retry sends the user to the system Wi-Fi settings rather than trying the splash again.
        dialog.findViewById<View>(R.id.tv_retry).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next()!!.action)
    }

    private fun rows(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.rcv_language)!!

    @Test
    fun languageDoneSavesChoiceAndGoesToIntro() {
        val activity = start(LanguageActivity::class.java)
        val grid = rows(activity)
        // The language grid is two columns wide, and without the `isHome` extra the back arrow
        // stays hidden because there is no earlier screen to go back to.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.back_arrow).visibility)
        // Row 1 is French: Done must save its code, its flag drawable and the position 1, apply
        // the locale to the activity's resources and go on to intro.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.txtDone).performClick()
        assertEquals("fr", MyApplication.getPreLanguage(app))
        assertEquals(R.drawable.french, MyApplication.getPreLanguageflag(app))
        assertEquals(1, MyApplication.getPosition(app))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(IntroActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun languageFromDrawerShowsBackAndSavedRowAndReturnsToMain() {
        // The saved position 3 is what the grid marks with `img_choose` when it opens, and no
        // other row is marked.
        MyApplication.setPosition(app, 3)
        // `isHome` marks an opening from the drawer, which shows the back arrow and makes Done
        // return to main instead of intro.
        val activity = start(LanguageActivity::class.java, Intent(app, LanguageActivity::class.java).putExtra("isHome", true))
        val grid = rows(activity)
        val chosen = grid.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(View.VISIBLE, chosen.findViewById<View>(R.id.img_choose).visibility)
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_choose).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.back_arrow).visibility)
        // Row 2 is chosen; the German tab titles checked below show the locale reaching main.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<View>(R.id.txtDone).performClick()
        val main = next()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Main is started as a returning user, so no first-open dialog appears over the tabs.
        Common.setFirstOpenMain(app, false)
        // Main is started from the very intent the language screen produced, and `idle(1600)`
        // waits past main's loading delay so the tabs exist.
        val tabs = start(MainActivity::class.java, main).also { idle(1600) }.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Lautstärke", "Equalizer", "Musik"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun introNextStepsThroughThreePagesThenOpensMain() {
        val activity = start(IntroActivity::class.java)
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContainer)
        val nextButton = activity.findViewById<View>(R.id.btn_next)
        // Three pages: the first two Next clicks scroll the pager, and the third leaves for main
        // and finishes intro.
        assertEquals(3, pager.adapter!!.itemCount)
        nextButton.performClick(); idle(500)
        assertEquals(1, pager.currentItem)
        nextButton.performClick(); idle(500)
        assertEquals(2, pager.currentItem)
        // Still on the last page, nothing has been launched yet.
        assertNull(next())
        nextButton.performClick(); idle(100)
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionSwitchAsksAndContinueNeedsTheGrant() {
        val activity = start(PermissionActivity::class.java)
        val continueButton = activity.findViewById<View>(R.id.btn_continue)
        // Without the media grant, Continue only shows a toast and starts nothing.
        continueButton.performClick()
        assertEquals("Request Permission", ShadowToast.getTextOfLatestToast())
        assertNull(next())

        // Checking the switch fires the runtime request, which the shadow activity records so its
        // exact permission list can be read back.
        activity.findViewById<Switch>(R.id.sw_write).isChecked = true
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        // The grant must be in place before Continue is pressed again, because Continue checks it
        // at click time.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        continueButton.performClick()
        assertEquals(IntroActivity::class.java.name, next()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
