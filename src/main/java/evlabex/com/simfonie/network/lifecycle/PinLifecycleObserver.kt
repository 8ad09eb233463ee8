/*
 * Holds one process-wide busy flag for requests in the companion, so every caller sees the same
 * value. allowRequest claims the flag by switching it from false to true, and setRequestProgress
 * sets or releases it either at once or after a delay.
 */
package evlabex.com.simfonie.network.lifecycle

import android.os.Handler

class PinLifecycleObserver private constructor() {

    fun setRequestProgress(isInProgress: Boolean, delay: Int) {
        // The no-argument Handler posts to the calling thread's Looper, so the flag changes only
        // after that many milliseconds have passed on that thread.
        Handler().postDelayed({ isRequestInProgress = isInProgress }, delay.toLong())
    }

    fun setRequestProgress(isInProgress: Boolean) {
        isRequestInProgress = isInProgress
    }

    fun allowRequest(): Boolean {
        // Check-then-set: the first caller gets true and marks the flag busy, and later callers
        // get false until it is cleared.
        return (if (!isRequestInProgress) {
            isRequestInProgress = true
            true
        } else {
            false
        })
    }

    companion object {

        const val DELAY_UNTIL_PROGRESS_SET = 250

        var isRequestInProgress = false

        val instance: PinLifecycleObserver by lazy { PinLifecycleObserver() }
    }
}
