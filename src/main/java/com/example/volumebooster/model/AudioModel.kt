/*
 * Describes one audio track and is Serializable, so it can be carried in a Bundle or Intent extra.
 */
package com.example.volumebooster.model

import java.io.Serializable

data class AudioModel(
    val path: String,
    val title: String,
    val name: String,
    val thumb: String,
    val isPlaying: Boolean,
    val duration: String,
    val albumId: Long
) : Serializable
