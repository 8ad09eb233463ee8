/*
 * Hands only the last value of a burst to run: each call restarts a timeMillis delay in the
 * owner's lifecycle scope, then runs the value on the main thread.
 */
package com.lorsatra.app.android.common.debounce

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class Debouncer<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val timeMillis: Long
) {
    protected abstract fun run(value: T)

    private var job: Job? = null

    fun call(value: T) {
        // With a 500 ms delay, calls at 0 and 200 ms lead to a single run, at 700 ms.
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            delay(timeMillis)
            withContext(Dispatchers.Main) {
                run(value)
            }
        }
    }
}
