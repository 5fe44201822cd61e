package com.example.volumebooster.utils.`object`

/**
 * Held only in memory, so it returns to 0f whenever the process restarts.
 */
object CornerRadiusBottomManager {
    var cornerRadiusBottom: Float = 0f // Giá trị mặc định
}
