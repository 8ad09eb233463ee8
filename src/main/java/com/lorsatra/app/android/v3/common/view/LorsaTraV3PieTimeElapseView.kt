/*
 * Draws a pie wedge that shrinks from a full circle to nothing over a given number of seconds,
 * then calls a listener. start() runs a linear ValueAnimator from -360 to 0, and each update
 * stores the angle and invalidates the view. onDraw reads that angle to draw a counter-clockwise
 * arc from 0 degrees, choosing a colour that changes as the wedge shrinks.
 */
package com.lorsatra.app.android.v3.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class LorsaTraV3PieTimeElapseView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    /**
     * A sweep of -360 draws a full circle until start() runs, and a sweep of 0 draws nothing.
     */
    private var currentSweepAngle: Int = -360

    private val startingColor = Color.parseColor("#ED288A")
    private val warningColor = Color.parseColor("#FD7E14")
    private val alarmColor = Color.parseColor("#F72F3F")

    fun setElapseEndListener(value: (() -> Unit)?) { elapseEndListener = value }

    @set:JvmName("elapseEndListener") var elapseEndListener: (() -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a 60-second run the angle moves 6 degrees per second. It passes -90 at 45 seconds,
        // switching to the warning colour, and passes -45 at 52.5 seconds, switching to the alarm
        // colour.
        paint.color = when {
            currentSweepAngle > -45 -> alarmColor
            currentSweepAngle > -90 -> warningColor
            else -> startingColor
        }
        canvas.drawArc(0f, 0f, width.toFloat(), height.toFloat(), 0f, currentSweepAngle.toFloat(), true, paint)
    }

    fun start(elapseSeconds: Int) {
        // cancel() also reports onAnimationEnd. Removing the listeners first stops a restart from
        // firing elapseEndListener for the countdown it replaces.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofInt(-360, 0).apply {
            duration = elapseSeconds * 1000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                currentSweepAngle = it.animatedValue as Int
                invalidate()
            }
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // This fires when the wedge reaches 0, after the full elapseSeconds.
            override fun onAnimationEnd(animation: Animator) {
                elapseEndListener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        animator?.start()
    }
}
