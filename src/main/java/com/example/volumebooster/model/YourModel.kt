/*
 * Wraps a single Int image value for one list item.
 */
package com.example.volumebooster.model

data class YourModel(
    val img: Int,
)
