/*
 * Pairs an Int image value with one language's display name and key.
 */
package com.example.volumebooster.model

data class Language(
    val img: Int,
    val name: String,
    val key: String,
)
