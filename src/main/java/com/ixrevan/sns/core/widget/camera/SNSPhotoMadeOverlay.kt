/*
 * White overlay that stays hidden until flash() fades it from opaque to transparent over
 * FLASH_DURATION_MS, then hides it and runs the given callback; flash() calls made while a fade
 * runs are ignored.
 */
package com.ixrevan.sns.core.widget.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class SNSPhotoMadeOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {

    companion object {

        private const val FLASH_DURATION_MS = 500L

    }

    private var isFlashing = false
    private var pendingCallback: (() -> Unit)? = null

    init {
        // Hidden at first, so it takes no layout space until a flash.
        visibility = GONE
        setBackgroundColor(Color.WHITE)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        isFlashing = false
        pendingCallback = null
    }

    fun flash(onEnd: (() -> Unit)? = null) {
        // Drops repeat calls while a fade runs; their callbacks never run.
        if (isFlashing) return
        isFlashing = true
        pendingCallback = onEnd
        // Unlike GONE, INVISIBLE keeps the view laid out, so the parent still draws it while the
        // animation runs.
        visibility = INVISIBLE
        val transition = AlphaAnimation(1.0f, 0.0f).apply {
            duration = FLASH_DURATION_MS
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    visibility = GONE
                    isFlashing = false
                    pendingCallback?.invoke()
                    pendingCallback = null
                }

                override fun onAnimationStart(animation: Animation?) {
                    visibility = VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit

            })
        }
        startAnimation(transition)
    }

}
