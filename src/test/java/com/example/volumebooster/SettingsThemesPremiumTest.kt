/*
 * Robolectric tests for the settings screen, the theme picker and the premium slides. Each test
 * builds its activity and taps views through their bindings. It then checks stored values in
 * Common or PurchaseUtils, recorded activity starts and broadcasts, and view backgrounds. Activity
 * starts are only recorded, so started() reads the next one from that record. The shared player is
 * released after each test, so no test inherits it.
 */
package com.example.volumebooster

import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.example.volumebooster.activity.IntroActivity
import com.example.volumebooster.activity.SettingActivity
import com.example.volumebooster.activity.SlideActivity
import com.example.volumebooster.activity.ThemeActivity
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.module.max_configs.utils.PurchaseUtils
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivitySlideBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsThemesPremiumTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun releasePlayer() {
        ExoPlayer.player?.release()
        ExoPlayer.player = null
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Takes the next recorded start off the queue, so each call sees a newer one; returns null
     * when there is none.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun settingsSwitchesAndEntries() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Turning vibration on stores it and vibrates once for 500 ms.
        settings.binding.swVibra.performClick()
        assertTrue(Common.getVibrate(settings))
        assertEquals(500L, shadowOf(app.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        // The spectrum switch stores its own flag.
        settings.binding.swSpectrum.performClick()
        assertTrue(Common.getSpectrumsEnabled(settings))

        // ln2 opens the slides, lnBottom opens the intro, and back finishes the screen.
        settings.binding.ln2.performClick()
        assertEquals(SlideActivity::class.java.name, started())
        settings.binding.lnBottom.performClick()
        assertEquals(IntroActivity::class.java.name, started())
        settings.binding.btnBack.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun shortcutBroadcastCarriesNameIconAndMainIntent() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.lnShortcut.performClick()
        // Exactly one broadcast with the launcher's install-shortcut action.
        val sent = shadowOf(app).broadcastIntents.single { it.action == "com.android.launcher.action.INSTALL_SHORTCUT" }
        assertEquals("VolumeBooster", sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
        @Suppress("DEPRECATION")
        val icon = sent.getParcelableExtra<Intent.ShortcutIconResource>(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)!!
        // Compared by resource name, so the icon must point at splash_image_ic.
        assertEquals(app.resources.getResourceName(R.drawable.splash_image_ic), icon.resourceName)
        @Suppress("DEPRECATION")
        val target = sent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
        assertEquals(MainActivity::class.java.name, target.component!!.className)
    }

    @Test
    fun themeApplySavesAndChangesBackgroundCancelKeeps() {
        val themes = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val list = themes.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_theme)
        // measure(0, 0) means an unspecified size; laying out at 720 by 2000 binds the holders
        // used below.
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        assertEquals(5, list.adapter!!.itemCount)

        // Tapping a theme opens a dialog, and cancel keeps the stored theme at 0.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(0, Common.getPositionFragment(themes))

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Apply stores theme 3, and once the looper runs the picker finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_apply).performClick()
        idle()
        assertEquals(3, Common.getPositionFragment(themes))
        assertTrue(themes.isFinishing)

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A settings screen opened afterward paints layout1 with the colour the test expects for
        // theme 3.
        assertEquals(0xFF2B210D.toInt(), (settings.binding.layout1.background as ColorDrawable).color)
    }

    @Test
    fun slidesAdvanceAndPlansEndUnpaid() {
        val screen = Robolectric.buildActivity(SlideActivity::class.java).setup()
        val slide = screen.get()
        val binding = ActivitySlideBinding.bind(slide.findViewById(R.id.layout_1))
        assertEquals(5, binding.viewPager2.adapter!!.itemCount)
        // 3 s move the five-page pager to page 1, and 15 s in all bring it back to page 0.
        idle(3000)
        assertEquals(1, binding.viewPager2.currentItem)
        idle(12000)
        assertEquals(0, binding.viewPager2.currentItem)

        for (plan in listOf(binding.lnFreeTrial, binding.lnMonthly, binding.lnLifeTime)) {
            // Each plan row shows btn_save_2 once tapped.
            plan.performClick()
            idle()
            assertEquals(R.drawable.btn_save_2, shadowOf(plan.background).createdFromResId)
        }
        // Lifetime, tapped last, holds the mark, so Monthly is back to btn_save_3; tapping rows
        // alone buys nothing.
        assertEquals(R.drawable.btn_save_3, shadowOf(binding.lnMonthly.background).createdFromResId)
        assertFalse(PurchaseUtils.isNoAds(slide))
        // Only the lifetime product owned: a tap on the Lifetime row buys it.
        BillingClient.setOwnedForTest(PurchaseUtils.getIdOneTime())
        binding.lnLifeTime.performClick()
        idle()
        // Ownership is cleared right after the tap, yet isNoAds stays true, so the purchase result
        // stays stored after the billing answer is gone.
        BillingClient.setOwnedForTest()
        assertTrue(PurchaseUtils.isNoAds(slide))
        // The close button finishes the screen.
        binding.imgX.performClick()
        assertTrue(slide.isFinishing)
        // closed, the slides stop
        screen.pause().stop().destroy()
        // After destroy, 3 s of looper time no longer move the pager.
        idle(3000)
        assertEquals(0, binding.viewPager2.currentItem)
    }
}
