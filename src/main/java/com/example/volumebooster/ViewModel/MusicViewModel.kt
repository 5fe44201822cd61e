/*
 * Holds one text colour as observable state: setTextColor sets the LiveData value, and observers
 * of textColorLiveData receive it.
 */
package com.example.volumebooster.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MusicViewModel : ViewModel() {
    private val _textColorLiveData = MutableLiveData<Int>()
    val textColorLiveData: LiveData<Int> get() = _textColorLiveData

    fun setTextColor(color: Int) {
        _textColorLiveData.value = color
    }
}
