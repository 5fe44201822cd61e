/*
 * Equalizer preset made of an image, a name, a key and one Int value for each of five bands from
 * 60 Hz to 14 kHz.
 */
package com.example.volumebooster.model

data class PresetModel(
    val img: Int,
    val name: String,
    val key: String,
    val frequency_60Hz: Int,
    val frequency_230Hz: Int,
    val frequency_910Hz: Int,
    val frequency_3000Hz: Int,
    val frequency_14000Hz: Int,
)
