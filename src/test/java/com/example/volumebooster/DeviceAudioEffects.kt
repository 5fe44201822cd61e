/*
 * Shadows Equalizer, BassBoost and PresetReverb so that reading a parameter nothing has set
 * returns shorts, in the layout the framework reads. Each getDefaultParameter compares the
 * incoming buffer with one built by bytes. On a match it answers with shorts; any other parameter
 * falls through to the shadow's own default.
 */
package com.example.volumebooster

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowEqualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

/**
 * The device's answers for effect parameters nothing has set yet. Robolectric's ShadowAudioEffect
 * answers every unset parameter with a 4-byte int, which the framework's short reads (band level
 * range, band level, bass strength, reverb preset) can't take.
 */
private fun bytes(vararg ints: Int): ByteBuffer =
    ByteBuffer.allocate(4 * ints.size).order(ByteOrder.nativeOrder()).apply { ints.forEach { putInt(it) }; flip() }

/**
 * Packs the shorts in native byte order and flips the buffer, leaving position at 0 and limit
 * after the last short. ByteBuffer equality compares only the remaining bytes, which is why bytes
 * flips its buffer too.
 */
private fun shorts(vararg values: Short): Optional<ByteBuffer> =
    Optional.of(ByteBuffer.allocate(2 * values.size).order(ByteOrder.nativeOrder()).apply { values.forEach { putShort(it) }; flip() })

@Implements(Equalizer::class)
class DeviceEqualizer : ShadowEqualizer() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> = when {
        // The range is answered as -1500 then 1500. Bands 0 to 4 read a level of 0, and a band of
        // 5 or more falls through to ShadowEqualizer.
        parameter == bytes(Equalizer.PARAM_LEVEL_RANGE) -> shorts(-1500, 1500)
        (0 until 5).any { parameter == bytes(Equalizer.PARAM_BAND_LEVEL, it) } -> shorts(0)
        else -> super.getDefaultParameter(parameter)
    }
}

@Implements(BassBoost::class)
class DeviceBassBoost : ShadowAudioEffect() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
        if (parameter == bytes(BassBoost.PARAM_STRENGTH)) shorts(0) else super.getDefaultParameter(parameter)
}

@Implements(PresetReverb::class)
class DevicePresetReverb : ShadowAudioEffect() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
        if (parameter == bytes(PresetReverb.PARAM_PRESET)) shorts(0) else super.getDefaultParameter(parameter)
}
