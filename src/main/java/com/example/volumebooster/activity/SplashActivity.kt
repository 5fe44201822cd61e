/*
 * Launch screen that hides the system bars, loads two images with Glide, watches connectivity, and
 * then routes onward. A NoInternetDialog opens at once if isNetwork reports no connection. A
 * ConnectionLiveData observer then shows or dismisses that dialog as connectivity changes, and
 * onResume calls updateConnection on it. Routing waits for FirebaseQuery's initFirebase callback
 * and goes to LanguageActivity when Common.getFirstOpenMain is true, otherwise to MainActivity
 * after a 500 ms delay. Either way the splash finishes, and back presses are ignored until then.
 */
package com.example.volumebooster.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.example.volumebooster.MainActivity
import com.example.volumebooster.base.NoInternetDialog
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.ConnectionLiveData
import com.example.volumebooster.utils.`object`.canTouch
import com.example.volumebooster.utils.`object`.isNetwork
import com.example.volumebooster.utils.`object`.onCheckActivityIsFinished
import com.module.max_configs.query.FirebaseQuery
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding
    private lateinit var noInternetDialog: NoInternetDialog
    private lateinit var connectionLiveData: ConnectionLiveData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView; it only changes the window and decor view.
        hideNavigationBar()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        Glide.with(this).load(R.drawable.splash).into(mBinding.imgSplash)
        Glide.with(this).load(R.drawable.splash_image_ic).into(mBinding.imgCenter)
        // initViews must precede onResume and onDestroy, which use the lateinit dialog and live
        // data it creates.
        initViews()
        nextScreen()
    }

    private fun initViews() {
        initDialogInternet()
        // The isShowing guard keeps show from being called on a dialog that is already open.
        if (!isNetwork(this)) {
            if (!noInternetDialog.isShowing) noInternetDialog.show()
        }

        mBinding.icCloseAd.setOnClickListener { mBinding.adLayout.visibility = View.GONE }


    }

    private fun nextScreen() {
        // The first-open path starts Firebase init at once, while the other path waits 500 ms.
        // Both call finish in the callback, so the splash drops off the back stack.
        if (Common.getFirstOpenMain(this)) {
            FirebaseQuery.getConfigController().initFirebase(this) {
                startActivity(Intent(this, LanguageActivity::class.java))
                finish()
            }
        } else {
            Handler().postDelayed({
                FirebaseQuery.getConfigController().initFirebase(this) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }, 500L)
        }
    }

    private fun hideNavigationBar() {
        // On API 30 and up the compat controller hides the bars. The swipe behaviour lets them
        // reappear briefly and then hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            hideSystemUIBelowR()
        }
    }

    /**
     * Pre-API-30 fallback: it ORs immersive-sticky flags into the existing visibility bits, so
     * earlier flags are kept.
     */
    private fun hideSystemUIBelowR() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    private fun initDialogInternet() {
        // The dialog's action opens Wi-Fi settings, but only when canTouch allows it. The catch
        // covers the ActivityNotFoundException that startActivity throws when no screen handles
        // the intent.
        noInternetDialog = NoInternetDialog(this) {
            if (!canTouch(this)) return@NoInternetDialog
            try {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        connectionLiveData = ConnectionLiveData(this)
        // The observer follows this activity's lifecycle. A connected value dismisses the dialog
        // only if it is showing and the activity is not finishing, and a disconnected value shows
        // it.
        connectionLiveData.observe(this) { isConnected: Boolean ->
            if (isConnected) {
                if (!onCheckActivityIsFinished() && noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
            } else {
                noInternetDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the Wi-Fi settings screen the dialog
        // opens.
        connectionLiveData.updateConnection()

    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from staying attached to a
        // destroyed activity.
        if (noInternetDialog.isShowing) {
            noInternetDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * The empty override stops back from leaving the splash before routing completes.
     */
    override fun onBackPressed() {}
}
