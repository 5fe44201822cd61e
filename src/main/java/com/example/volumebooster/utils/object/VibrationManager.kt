/*
 * Holds a process-wide vibration switch, off until something sets it.
 */
package com.example.volumebooster.utils.`object`

object VibrationManager {
    var isVibrationEnabled: Boolean = false
}
