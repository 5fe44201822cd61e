package com.example.volumebooster.utils.`object`

/**
 * Held only in memory, so the flag returns to false whenever the process restarts.
 */
object SharedStateObject {
    // Biến lưu trạng thái boolean, khởi tạo với giá trị false
    var isLightBorderEnabled: Boolean = false
}
