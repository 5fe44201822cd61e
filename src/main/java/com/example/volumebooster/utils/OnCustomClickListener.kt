package com.example.volumebooster.utils

import android.view.MotionEvent
import android.view.View

/**
 * Gets both the view and the raw MotionEvent, so callers can read coordinates and action.
 */
interface OnCustomClickListener {
    fun onCustomClick(view: View, event: MotionEvent)  // Sự kiện nhấn vào View
}
