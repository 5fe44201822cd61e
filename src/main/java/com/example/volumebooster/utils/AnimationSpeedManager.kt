/*
 * Keeps an animation speed in a ViewModel so it outlives the screen that set it, exposed to
 * observers as read-only LiveData.
 */
package com.example.volumebooster.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AnimationSpeedManager : ViewModel() {
    /**
     * Holds no value until setAnimationSpeed is first called.
     */
    private val _animationSpeed = MutableLiveData<Float>()
    val animationSpeed: LiveData<Float> get() = _animationSpeed

    fun setAnimationSpeed(speed: Float) {
        _animationSpeed.value = speed
    }
}
