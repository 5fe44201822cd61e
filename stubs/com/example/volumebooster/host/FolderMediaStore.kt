/*
 * Only the external audio URI gets rows; selection, arguments and sort are ignored and files
 * always come by name, whereas the real store applies them.
 */
package com.example.volumebooster.host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.RandomAccessFile

/**
 * Stand-in for the device's media store (authority "media"), which Robolectric does not have.
 * It lists the audio files of one folder as MediaStore.Audio.Media rows: a file named
 * "Artist - Title.wav" gives that artist and title (otherwise the title is the file name and the
 * artist "<unknown>"); the duration is read from the WAV header. Albums have no art.
 * The start (AppStart) and the tests register it for "media" with Robolectric's
 * ShadowContentResolver.registerProviderInternal.
 */
open class FolderMediaStore(private val folder: File?) : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Audio.AudioColumns.TITLE)
        val cursor = MatrixCursor(columns)
        if (uri != MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) return cursor
        val files = folder?.listFiles { f -> f.isFile && f.extension.lowercase() in AUDIO }?.sortedBy { it.name }.orEmpty()
        files.forEachIndexed { index, file ->
            val parts = file.nameWithoutExtension.split(" - ", limit = 2)
            val row = mapOf(
                MediaStore.Audio.AudioColumns.TITLE to parts.last(),
                MediaStore.Audio.ArtistColumns.ARTIST to if (parts.size == 2) parts[0] else "<unknown>",
                MediaStore.MediaColumns.DATA to file.absolutePath,
                MediaStore.Audio.AudioColumns.DURATION to wavDurationMs(file).toString(),
                MediaStore.Audio.AudioColumns.ALBUM_ID to (index + 1).toLong(),
            )
            cursor.addRow(columns.map { row[it] })
        }
        return cursor
    }

    private fun wavDurationMs(file: File): Long = RandomAccessFile(file, "r").use { raf ->
        if (raf.length() < 44) return 0
        raf.seek(28)
        val byteRate = Integer.reverseBytes(raf.readInt()).toLong()
        if (byteRate <= 0) 0 else (raf.length() - 44) * 1000 / byteRate
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Writes do nothing here, unlike the real store's.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val AUDIO = setOf("wav", "mp3", "m4a", "ogg", "flac")
    }
}
