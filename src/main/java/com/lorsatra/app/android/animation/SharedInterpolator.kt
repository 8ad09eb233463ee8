/*
 * Holds single shared interpolator instances, each built with its default parameters, so
 * animations across the app can reuse them instead of creating their own.
 */
package com.lorsatra.app.android.animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

/**
 * Provide and reuse some instances of interpolator in shared places
 */
object SharedInterpolator {
    val LINEAR = LinearInterpolator()
    val ACCELERATE_DECELERATE = AccelerateDecelerateInterpolator()
    val DECELERATE = DecelerateInterpolator()
    val ACCELERATE = AccelerateInterpolator()
    val OVERSHOOT = OvershootInterpolator()
    val ANTICIPATE = AnticipateInterpolator()
    @JvmField val ANTICIPATE_OVERSHOOT = AnticipateOvershootInterpolator()

}
