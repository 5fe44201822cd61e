package com.example.volumebooster.utils

import android.view.MotionEvent
import android.view.View

// Interface để lắng nghe các sự kiện touch trên View
interface OnCustomTouchListener {
    /**
     * Each callback gets the raw MotionEvent, so coordinates and pointer data come straight from
     * it.
     */
    fun onCustomTouchDown(view: View, event: MotionEvent)  // Khi bắt đầu chạm vào View
    fun onCustomTouchMoveOut(view: View, event: MotionEvent)  // Khi kéo ra ngoài View
    fun onCustomTouchUp(view: View, event: MotionEvent)    // Khi không còn chạm vào View
    fun onCustomTouchOther(view: View, event: MotionEvent)  // Sự kiện touch khác
}
