/*
 * Keeps a process-wide set of log sinks and flushes them by running each sink's processDir in turn
 * on a one-at-a-time IO coroutine. After cancel, later flushes run nothing.
 */
package com.ixrevan.sns.internal.log.cacher

import com.ixrevan.sns.internal.log.LogRouter
import com.ixrevan.sns.internal.log.Logger2
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal object LogSinkRegistry {

    private val sinks: CopyOnWriteArraySet<LogSink> = CopyOnWriteArraySet()

    // Single-threaded view of the IO dispatcher, so sinks are processed one at a time
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    /**
     * Returns false for a sink that is already registered, because the set keeps no duplicates.
     */
    fun addSink(sink: LogSink) = sinks.add(sink)

    fun flushSinks(): Job = scope.launch {
        sinks.forEach { sink ->
            runCatching { sink.processDir() }.onFailure {
                LogRouter.log(Logger2.default, "SinkWrapper", "Failed to processDir using $sink", it)
            }
        }
    }

    fun cancel() {
        scope.cancel()
    }
}
