/*
 * Writes named test songs as WAV files and points Robolectric's media provider at their folder, so
 * the app lists and plays them like music on a device.
 */
package com.example.volumebooster

import com.example.volumebooster.host.FolderMediaStore
import org.robolectric.shadows.ShadowContentResolver
import java.io.DataOutputStream
import java.io.File

/** Test songs: short PCM WAV files ("Artist - Title.wav") served as the device's media store. */
object TestSongs {
    /**
     * Each name becomes "name.wav" in dir. The folder is then registered under the media
     * authority, replacing any earlier provider, and the files are returned in the order given.
     */
    fun serve(dir: File, vararg names: String, seconds: Double = 2.0): List<File> {
        dir.mkdirs()
        val files = names.map { name -> File(dir, "$name.wav").also { writeWav(it, seconds) } }
        ShadowContentResolver.registerProviderInternal("media", FolderMediaStore(dir))
        return files
    }

    /** 8 kHz mono 16-bit: a 440 Hz tone. */
    private fun writeWav(file: File, seconds: Double) {
        val rate = 8000
        // For example, 3.0 s give 24000 samples and 48000 data bytes.
        val samples = (rate * seconds).toInt()
        DataOutputStream(file.outputStream().buffered()).use { out ->
            fun int(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun short(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            // The RIFF size is the 36 header bytes after this field plus the data, 48036 for 3 s.
            out.writeBytes("RIFF"); int(36 + samples * 2); out.writeBytes("WAVEfmt ")
            // The fmt chunk: 16 bytes long, PCM, one channel, the rate, rate * 2 bytes per second,
            // 2 bytes per frame, 16 bits per sample.
            int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
            out.writeBytes("data"); int(samples * 2)
            // An amplitude of 8000 stays well inside the 16-bit range.
            for (i in 0 until samples) short((8000 * Math.sin(2 * Math.PI * 440 * i / rate)).toInt())
        }
    }
}
