/*
 * Keeps a static foreground flag that is set to false on ON_STOP and to true on ON_START, once
 * this observer is registered with a lifecycle.
 */
package evlabex.com.simfonie.network.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ProcessLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isProcessForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isProcessForeground = true
    }

    companion object {
        /**
         * Starts as true, so the app reads as being in the foreground before any event arrives.
         */
        var isProcessForeground: Boolean = true
    }
}
