/*
 * Puts a live blur view over this activity's content while it is paused and takes it away again
 * when it resumes. Subclass layouts need a FrameLayout root, so the blur view lands on top of
 * every other child. One blur view is created the first time it is needed and reused after that. A
 * flag records whether it should be showing, so repeated pause or resume calls do nothing extra.
 */
package com.lorsatra.app.android.v3.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.github.mmin18.widget.RealtimeBlurView
import com.lorsatra.app.android.R

abstract class LorsaTraV3BlurActivity<T : ViewBinding>(
    viewBindingFactory: (LayoutInflater) -> T,
    requiredInternetConnection: Boolean = false
) : LorsaTraV3Activity<T>(viewBindingFactory, requiredInternetConnection) {

    private var isBlurBackgroundShowing = false
    private var realtimeBlurView: RealtimeBlurView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The blur view is added to the root later, and only a FrameLayout stacks it over the
        // content, so any other root fails here instead of at the first pause.
        if (binding.root !is FrameLayout) throw Exception("Root layout element must be FrameLayout!")
    }

    override fun onResume() {
        super.onResume()
        if (isBlurBackgroundShowing) hideBlurBackground()
    }

    override fun onPause() {
        super.onPause()
        if (!isBlurBackgroundShowing) showBlurBackground()
    }

    private fun showBlurBackground() {
        isBlurBackgroundShowing = true

        // The blur view is built once and keeps the blur radius read from resources.
        if (realtimeBlurView == null) {
            realtimeBlurView = RealtimeBlurView(this, null)
            val blurRadius = resources.getDimensionPixelSize(R.dimen.blur_radius)
            realtimeBlurView!!.setBlurRadius(blurRadius)
        }

        // A view can have only one parent, and addView throws IllegalStateException for a child
        // that already has one, so an attached view is left as it is.
        if (realtimeBlurView!!.parent != null) return

        (binding.root as ViewGroup).addView(realtimeBlurView)
    }

    private fun hideBlurBackground() {
        isBlurBackgroundShowing = false

        // Nothing was ever created, so there is nothing to detach.
        if (realtimeBlurView == null) return

        (realtimeBlurView!!.parent as ViewGroup).removeView(realtimeBlurView)
    }
}
