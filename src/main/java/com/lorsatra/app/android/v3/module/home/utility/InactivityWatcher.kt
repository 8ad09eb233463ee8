/*
 * Re-prompts biometric verification after a period with no user interaction. start keeps a weak
 * reference to the activity, reads the logout timeout once from SecurePref and posts a main-thread
 * runnable after that delay. userInteraction and onVerificationComplete restart the countdown, and
 * stop cancels it. All state sits in one shared object, so only the latest started activity is
 * watched.
 */
package com.lorsatra.app.android.v3.module.home.utility

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

object InactivityWatcher {

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var activityRef: WeakReference<Activity>? = null
    private var cachedTimeoutMs: Long = 0L

    fun start(activity: Activity) {
        // Clears any earlier activity's pending callback and reference before the new ones are
        // set.
        stop()
        handler = Handler(Looper.getMainLooper())
        activityRef = WeakReference(activity)
        cachedTimeoutMs = SecurePref.getLogoutTimeout(activity)

        runnable = Runnable {
            // The weak reference lets the activity be collected; if it is gone or is not an
            // AppCompatActivity, the runnable does nothing.
            val act = activityRef?.get() as? AppCompatActivity ?: return@Runnable
            if (!act.isFinishing && !act.isDestroyed && !BiometricManager.isVerifying()) {
                BiometricManager.verifyOnResume(act, act)
            }
        }

        scheduleTimeout()
    }

    fun stop() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        activityRef?.clear()
        activityRef = null
        cachedTimeoutMs = 0L
    }

    fun userInteraction(activity: Activity) {
        if (!BiometricManager.isVerifying()) scheduleTimeout()
    }

    fun onVerificationComplete() {
        if (activityRef?.get() != null) scheduleTimeout()
    }

    private fun scheduleTimeout() {
        handler?.removeCallbacksAndMessages(null)
        // Removing and then reposting pushes the deadline out by the full timeout on each call;
        // before start the handler is null, so nothing is posted.
        runnable?.let { handler?.postDelayed(it, cachedTimeoutMs) }
    }
}
