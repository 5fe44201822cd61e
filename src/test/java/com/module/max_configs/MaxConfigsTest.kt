/*
 * Runs the module's ad and purchase code under Robolectric, where every ad load answers no fill
 * and the store answers unpaid, and checks that screens stay usable: placeholders hidden,
 * callbacks run exactly once and the next screen started. Those answers are posted to the main
 * looper, so each test calls in, then idles the looper or moves the clock to deliver them before
 * asserting. Each test gets a fresh activity, and slot() makes a view the activity's content so
 * that ad views can be attached to it.
 */
package com.module.max_configs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.android.billingclient.api.BillingClient
import com.facebook.shimmer.ShimmerFrameLayout
import com.module.max_configs.network.am.OpenAdsAM
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.network.max.NativeInAppMAX
import com.module.max_configs.query.FirebaseQuery
import com.module.max_configs.utils.IAPUtils
import com.module.max_configs.utils.PurchaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MaxConfigsTest {
    private lateinit var activity: Activity
    /**
     * A getter, so every use re-reads the shadow of the main looper; posted answers wait there
     * until a test idles it, which lets tests check whether a request was posted.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // With no ids it empties BillingClient's static owned list, which the purchase test fills,
        // so every test starts with nothing bought.
        BillingClient.setOwnedForTest()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = IAPUtils.getInstance().onDestroyIAP()

    /**
     * Each call makes a new LinearLayout the activity's whole content view, replacing any earlier
     * one, so views added to it are in the activity's hierarchy.
     */
    private fun slot(): LinearLayout = LinearLayout(activity).also { activity.setContentView(it) }

    @Test
    fun firebaseQueryReadsShippedDefaults() {
        var ran = false
        // ran is asserted without idling the looper, so the callback has to run before
        // initFirebase returns.
        FirebaseQuery.getConfigController().initFirebase(activity) { ran = true }
        assertTrue(ran)
        assertFalse(FirebaseQuery.getEnableAds(activity))
        assertEquals(30000L, java.lang.Long.valueOf(FirebaseQuery.getTimeShowInters(activity)))
        assertEquals("ca-app-pub-3940256099942544/6300978111", FirebaseQuery.getIdBannerAM(activity))
    }

    @Test
    fun bannerLeavesEmptySpaceAndScreenUsable() {
        val root = slot()
        // showBanner is passed only banner, so this id is the only way the shimmer can be reached;
        // the test expects it hidden once no ad comes.
        val shimmer = ShimmerFrameLayout(activity).apply { id = R.id.shimmer_banner }
        val banner = LinearLayout(activity)
        var clicked = false
        val button = Button(activity).apply { setOnClickListener { clicked = true } }
        listOf(button, shimmer, banner).forEach { root.addView(it) }
        BannerMAX.getInstance().showBanner(activity, banner)
        looper.idle() // MAX no fill, then the AdMob fallback's no fill
        assertEquals(View.GONE, shimmer.visibility)
        assertEquals(0, banner.childCount)
        // performClick is true only if a click listener ran, and clicked confirms it was this one.
        assertTrue(button.performClick() && clicked)
    }

    @Test
    fun interstitialRunsCallbackAndNextScreenStarts() {
        InterInAppMAX.getInstance().loadInterstitial(activity)
        // Delivers the posted no fill before the show, so the show meets an interstitial that
        // never loaded.
        looper.idle()
        var ran = false
        InterInAppMAX.getInstance().showInterstitial(activity) {
            ran = true
            activity.startActivity(Intent(activity, Activity::class.java))
        }
        // The callback may run from a posted task, so it is only checked after idling.
        looper.idle()
        assertTrue(ran)
        // Robolectric records activities started from this activity, so a non-null one proves the
        // callback's startActivity ran.
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun interstitialThatFailsToShowUncoversScreenAndRunsCallback() {
        val inters = InterInAppMAX.getInstance()
        var runs = 0
        // the load's no fill nulls the ad during the 500 ms before the show
        inters.loadInterstitial(activity)
        inters.showInterstitial(activity) { runs++ }
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(1, runs)
        // getLatestDialog() must be non-null here or the test throws, so the show put up a dialog;
        // the check is that it was dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // the show runs while a new load is still pending, and the ad fails to display
        inters.loadInterstitial(activity)
        inters.showInterstitial(activity) { runs++ }
        looper.idle()
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        inters.loadInterstitial(activity)
        looper.idle()
        // Exactly two runs: each show's callback ran once, even though the second show met both a
        // display failure and another load.
        assertEquals(2, runs)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun resumeAdRequestedAgainAfterNoFill() {
        FirebaseQuery.setHomeResume(activity, true)
        // Two rounds: the second shows that the first round's no fill, delivered by idle(), leaves
        // loadAndShowResume still able to make a new request.
        repeat(2) {
            OpenAdsAM.getOpenAdsUtils().loadAndShowResume(activity)
            assertFalse(looper.isIdle) // an ad request was made
            looper.idle()
        }
    }

    @Test
    fun startUpAdAnsweringAfterTheWaitDoesNotMoveOnAgain() {
        var moved = 0
        OpenAdsAM.getOpenAdsUtils().loadAndShow(activity) { moved++ }
        // The no fill is posted at once but only delivered at the next idle, with the clock 18 s
        // later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(18)) // no answer until the wait is over
        looper.idle()
        // The move-on callback must have run exactly once, not once for the wait and again for the
        // late answer.
        assertEquals(1, moved)
    }

    @Test
    fun nativeContainerHiddenWhenNoAdComes() {
        val container = LinearLayout(activity).also { slot().addView(it) }
        NativeInAppMAX.getInstance().showNative(activity, container)
        // The placeholder is added synchronously by showNative, before any queued answer is
        // delivered.
        assertNotNull(container.findViewById<View>(R.id.shimmer_native))
        looper.idle()
        // After the no fill the container is both hidden and emptied, so the placeholder is gone
        // too.
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun purchaseEndsUnpaidUnlessStoreSetPaid() {
        val failures = mutableListOf<String>()
        var success = false
        // Every member of IAPUtils.onResult has to be overridden; only the success and failure
        // ones are recorded.
        val result = object : IAPUtils.onResult {
            override fun onSuccess() { success = true }
            override fun onFail(error: String) { failures.add(error) }
            override fun onPriceMonth(price: String) {}
            override fun onPriceYear(price: String) {}
            override fun onRemoveAds(price: String) {}
            override fun onPriceOneTime(price: String) {}
            override fun onPriceYearTrial(price: String) {}
            override fun onHistory() {}
        }
        IAPUtils.getInstance().initPurchase(activity, result)
        // Delivers the posted connection setup and the owned-purchases answer.
        looper.idle()
        IAPUtils.getInstance().callSub(activity, PurchaseUtils.getIdMonth())
        looper.idle()
        // With nothing owned, launchBillingFlow answers BILLING_UNAVAILABLE and posts it with a
        // null purchase list; exactly one onFail must follow.
        assertEquals(1, failures.size)
        assertFalse(success)
        assertFalse(PurchaseUtils.isNoAds(activity))

        // From here BillingClient answers OK for this id and posts it back as bought.
        BillingClient.setOwnedForTest(PurchaseUtils.getIdOneTime())
        IAPUtils.getInstance().callPurchase(activity, PurchaseUtils.getIdOneTime())
        looper.idle()
        assertTrue(success)
        assertTrue(PurchaseUtils.isNoAds(activity))

        var ran = false
        InterInAppMAX.getInstance().showInterstitial(activity) { ran = true }
        // Checked without idling, so once no-ads is set the callback runs directly.
        assertTrue(ran)
        assertTrue(looper.isIdle) // no ad request was made
        assertNull(ShadowDialog.getLatestDialog())
    }
}
