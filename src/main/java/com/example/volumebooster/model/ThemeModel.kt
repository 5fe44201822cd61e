/*
 * Pairs an Int image value with the string key of one theme option.
 */
package com.example.volumebooster.model

data class ThemeModel(
    val img: Int,
    val key: String,
)
