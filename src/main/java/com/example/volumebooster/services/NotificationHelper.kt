package com.example.volumebooster.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.example.volumebooster.MainActivity
import com.normedor.booster.bass.booster.R

object NotificationHelper {
    /**
     * Channel ID must match the one registered in createNotificationChannel, or posts on API 26+
     * go to an unregistered channel.
     */
    private const val CHANNEL_ID = "music_channel_id"
    private const val CHANNEL_NAME = "Music Channel"
    /**
     * Both show and update post under this one ID, so each call replaces the same notification
     * rather than adding another.
     */
    private const val NOTIFICATION_ID = 1

    fun showNotification(context: Context, title: String, artist: String) {
        // Safe to call every time. Re-creating an existing channel keeps the user's settings and
        // changes nothing else.
        createNotificationChannel(context) // Tạo channel nếu cần

        // Intent để khi bấm vào notification sẽ mở MainActivity
        val intent = Intent(context, MainActivity::class.java)
        // FLAG_IMMUTABLE is required on API 31+. With request code 0 and the same intent, both
        // methods get the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Tạo notification
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.circle_music)
            .setContentTitle(title)
            .setContentText(artist)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)  // Xử lý intent khi bấm vào notification

        // Hiển thị notification
        val notification = builder.build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Does not create the channel, so on API 26+ showNotification must have run first.
     */
    fun updateNotification(context: Context, title: String, artist: String) {
        // Intent để khi bấm vào notification sẽ mở MainActivity
        val intent = Intent(context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Cập nhật thông tin trong notification
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.circle_music)
            .setContentTitle(title) // Tiêu đề mới
            .setContentText(artist) // Nghệ sĩ mới
            .setPriority(NotificationCompat.PRIORITY_DEFAULT) // Độ ưu tiên của notification
            .setContentIntent(pendingIntent) // PendingIntent khi bấm vào notification

        // Hiển thị lại notification với thông tin mới
        val notification = builder.build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel(context: Context) {
        // Channels exist only on API 26+. Older versions post without one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Importance is fixed once the channel exists. Changing it here later has no effect on
            // installed apps.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
