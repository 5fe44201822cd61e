/*
 * Abstract Drawable base that gives subclasses a mutable, protected center position.
 */
package com.example.volumebooster.custom

import android.graphics.PointF
import android.graphics.drawable.Drawable

abstract class DrawableEntity(protected var centerPosition: PointF) : Drawable()
