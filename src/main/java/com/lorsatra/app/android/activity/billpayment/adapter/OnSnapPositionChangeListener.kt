/*
 * A single-method callback that reports a new snapped position and can be written as a Kotlin
 * lambda.
 */
package com.lorsatra.app.android.activity.billpayment.adapter

fun interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
