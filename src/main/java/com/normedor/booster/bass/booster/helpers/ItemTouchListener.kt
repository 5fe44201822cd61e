/*
 * Contract for reacting when an item moves to a new position or is swiped in a given direction.
 */
package com.normedor.booster.bass.booster.helpers

interface ItemTouchListener {
    fun onMove(oldPosition: Int, newPosition: Int)
    fun swipe(position: Int, direction: Int)
}
