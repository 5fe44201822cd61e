/*
 * Asks for media or storage read access before onboarding continues. The permission set depends on
 * the OS level. Turning the switch on requests any missing permissions. Continue opens
 * IntroActivity only when every permission in the set is granted, and shows a toast otherwise.
 * onResume re-syncs the switch, so it reflects grants made in the system dialog or in settings.
 */
package com.example.volumebooster.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.volumebooster.base.BaseActivity
import com.module.max_configs.network.max.NativeInAppMAX
import com.normedor.booster.bass.booster.databinding.ActivityPermissionBinding

class PermissionActivity : BaseActivity() {
    private lateinit var binding: ActivityPermissionBinding
    /**
     * Chosen once when the activity is constructed: the two media-read permissions on API 33 and
     * above, and the two external-storage permissions below that.
     */
    private val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NativeInAppMAX.getInstance().showNative(this, binding.lnNative)
        checkPer()
        updatePermissionsStatus()
    }


    private fun checkPer() {
        binding.swWrite.setOnCheckedChangeListener { _, check ->
            if (check) {
                requestRWPermission()
            }
        }

    }

    /**
     * Asks with request code 1 only when at least one permission is still missing.
     */
    private fun requestRWPermission() {
        if (!isCheckRWStorage()) {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }
    }

    /**
     * Returns true only when every entry in permissions is granted; a single denial makes it
     * false.
     */
    private fun isCheckRWStorage(): Boolean {
        return permissions.all { p ->
            ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun updatePermissionsStatus() {
        // Setting the switch to true fires the listener from checkPer. That listener calls
        // requestRWPermission, which does nothing because everything is already granted.
        binding.swWrite.isChecked = isCheckRWStorage()
        binding.btnContinue.setOnClickListener {
            if (isCheckRWStorage()) {
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            } else {
                Toast.makeText(this, "Request Permission", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Re-checks the grants after the permission dialog or a trip to settings, so the switch and
     * the Continue check reflect the current state.
     */
    override fun onResume() {
        super.onResume()
        updatePermissionsStatus()
    }
}
