/*
 * Reads the device's music tracks from the media store and returns them as AudioModel entries, but
 * only after the storage or media permissions are granted. data asks isCheckRWStorage whether
 * every permission is held. If one is missing, it requests them and returns an empty list, so the
 * caller must call again once the user grants them. Otherwise it walks the audio cursor, fetches
 * each track's album art through getAlbumArt, and keeps only tracks whose file exists on disk.
 */
package com.example.volumebooster.utils.`object`

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.volumebooster.model.AudioModel
import java.io.File

object ListMusic {
    /**
     * Android 13 and later check the granular media read permissions. Earlier versions check the
     * legacy external storage pair. The array is fixed once, when the object is first used.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_AUDIO,
        )
    } else {
        arrayOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun data(context: Activity): ArrayList<AudioModel> {
        val tempAudioList = ArrayList<AudioModel>()
        val projection = arrayOf(
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.ArtistColumns.ARTIST,
            MediaStore.MediaColumns.DATA,
            MediaStore.Audio.AudioColumns.DURATION,
            MediaStore.Audio.AudioColumns.ALBUM_ID
        )
        // Thêm điều kiện lọc để chỉ lấy bài nhạc
        val selection = MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0"
        // The permission request is asynchronous with request code 1. This call returns the
        // still-empty list at once, and the answer arrives in the activity's permission result
        // callback.
        if (!isCheckRWStorage(context)) {
            ActivityCompat.requestPermissions(
                context,
                permissions,
                1
            )
        } else {
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                null,
            )
            while (cursor!!.moveToNext()) {
                // Indexes 0 to 4 follow the order of the projection array, so reordering the
                // projection changes which value each read takes. Null text columns become empty
                // strings.
                val songName = cursor.getString(0) ?: ""
                val artist = cursor.getString(1) ?: ""
                val path = cursor.getString(2) ?: ""
                val duration = cursor.getString(3) ?: ""
                val albumId = cursor.getLong(4)
                // When no art path is found, the placeholder string is stored as the thumbnail
                // instead of null.
                val defaultThumbPath = getAlbumArt(albumId, context) ?: "default_thumb_path"

                val elem = AudioModel(path, songName, artist, defaultThumbPath, false,duration,albumId)
                // A row with an empty path gives File(""), which does not exist, so that track is
                // dropped along with any track whose file has gone.
                elem.path?.let {
                    File(it).let { file ->
                        if (file.exists()) {
                            tempAudioList.add(elem)
                        }
                    }
                }
            }
            cursor.close()
        }

        return tempAudioList
    }

    // Hàm kiểm tra quyền truy cập bộ nhớ
    private fun isCheckRWStorage(context: Activity): Boolean {
        // Returns true only when every permission in the array is granted. The loop stops at the
        // first one that is missing.
        var flag = true
        for (permission in permissions) {
            flag = ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
            if (!flag) break
        }
        return flag
    }

    /**
     * Looks up the album row by id with a bound argument. Returns null when there is no cursor or
     * no matching row, or when the art value is null or empty.
     */
    fun getAlbumArt(albumId: Long, context: Context): String? {
        val selection = MediaStore.Audio.Albums._ID + "=?"
        val selectionArgs = arrayOf(albumId.toString())
        val projection = arrayOf(MediaStore.Audio.Albums.ALBUM_ART)

        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )
        // use closes the cursor on every exit, including the early return of the art path.
        cursor?.use {
            if (it.moveToFirst()) {
                val art = it.getString(it.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART))
                if (!art.isNullOrEmpty()) {
                    return art
                }
            }
        }
        return null
    }
}
