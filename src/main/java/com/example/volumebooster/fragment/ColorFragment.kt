/*
 * Shows two switches: one controls a music notification channel and saves its on/off state through
 * Common, the other sends the user to the system overlay-permission screen. initViews creates a
 * BorderFragment and calls init, which loads the song list, restores the notification switch from
 * saved state and then attaches both listeners. The same channel id, "music_channel_id", is used
 * to create the channel, delete it and build the notification. When a settings screen returns,
 * onActivityResult checks the overlay permission and, if it is granted, sends a local
 * "overlay_permission_changed" broadcast.
 */
package com.example.volumebooster.fragment

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.volumebooster.base.BaseFragment
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ListMusic
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.FragmentColorBinding

class ColorFragment : BaseFragment<FragmentColorBinding>() {
    /**
     * Follows swShow's latest state and is written to Common on every toggle.
     */
    private var iShowMusicPlayings = false
    var songsList: java.util.ArrayList<AudioModel> = ArrayList()
    private var iShowEdgeLight= false
    lateinit var borderFragment: BorderFragment
    /**
     * Both settings launches pass this code, but onActivityResult checks the overlay permission
     * whichever request returned.
     */
    private  val OVERLAY_PERMISSION_REQUEST_CODE:Int=123
    override fun getLayoutFragment(): Int {
        return R.layout.fragment_color

    }

    override fun initViews() {
        super.initViews()
        logEventTime(this)

        borderFragment= BorderFragment()

        init()
    }

    override fun onClickViews() {
        super.onClickViews()
    }


    @SuppressLint("SuspiciousIndentation")
    private fun init() {
        // songsList stays empty until ListMusic.data fills it here, using the activity as context.
        songsList = ListMusic.data(requireActivity())


            // The saved state is set before switchShow attaches its listener, so restoring a saved
            // true neither creates the channel nor writes back to Common.
            mBinding.swShow.isChecked = Common.getCheckOnOffSw(requireActivity())
            switchShow()
            switchOverlay()

        }
    private fun switchShow() {

        // On: creates the channel, or on devices below API 26 posts a notification right away,
        // then saves true. Off: deletes the channel on API 26 and up, then saves false.
        mBinding.swShow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                iShowMusicPlayings = true

                createNotificationChannel()

                Common.setCheckOnOffSw(requireActivity(),iShowMusicPlayings)

            } else {
                iShowMusicPlayings = false

                // Power off the channel
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.deleteNotificationChannel("music_channel_id")
                }

                Common.setCheckOnOffSw(requireActivity(),iShowMusicPlayings)

            }

        }
    }

    private fun switchOverlay() {

        // An app cannot grant or revoke this permission itself, so both branches only open the
        // system screen where the user changes it; this switch's state is not saved.
        mBinding.swOverlay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                iShowEdgeLight = true
                openAppOverlaySettings()


            } else {
                iShowEdgeLight = false

                revokeOverlayPermission()


            }

        }

    }

    private fun openAppOverlaySettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI opens the settings screen on this app's own entry rather than on the
            // full app list.
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            // The outcome is read in onActivityResult, which checks the permission again.
            startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)
        }
    }

    private fun revokeOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Settings open only while the permission is held; if it is already off, switching off
            // does nothing.
            if (Settings.canDrawOverlays(requireActivity())) {

                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION )
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)

            }
        }
    }
    /**
     * On API 26 and up this only registers the channel with default importance, and registering
     * the same id again does not add a second channel. Older devices have no channels, so they
     * show the notification right away instead.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "music_channel_id", // ID của kênh
                "Your Channel Name", // Tên của kênh
                NotificationManager.IMPORTANCE_DEFAULT // Mức độ ưu tiên của kênh
            )

            val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        } else {
            showNotification()
        }
    }

    /**
     * Builds a notification with fixed title and text; below API 26 NotificationCompat ignores the
     * channel id.
     */
    private fun showNotification() {
        val builder = NotificationCompat.Builder(requireActivity().applicationContext, "music_channel_id")
            .setContentTitle("Notification Title")
            .setContentText("Notification Content")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSmallIcon(R.drawable.splash_image_ic) // Icon hiển thị trên thanh thông báo

        val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Trên Android O trở lên, cần tạo kênh trước khi hiển thị thông báo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "music_channel_id", // ID của kênh
                    "Your Channel Name", // Tên của kênh
                    NotificationManager.IMPORTANCE_DEFAULT // Mức độ ưu tiên của kênh
                )
            )
        }

        // The id is always 1, so repeated calls replace one notification instead of adding more.
        notificationManager.notify(1, builder.build())
    }

    /**
     * The broadcast stays inside the app process and reaches receivers registered for this action.
     */
    private fun sendOverlayPermissionBroadcast() {
        val intent = Intent("overlay_permission_changed")

        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)



        // Only a granted permission sends the broadcast; returning with it off sends nothing.
        if (Settings.canDrawOverlays(requireContext())) {
            // Quyền hiển thị trên màn hình đã được bật
            sendOverlayPermissionBroadcast()
        }
    }
}
