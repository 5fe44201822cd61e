/*
 * Callback contract through which an implementer receives an Int position in update(pos).
 */
package com.example.volumebooster.model

interface updatePos {
    fun update(pos:Int)
}
