/*
 * Runs fire-and-forget tasks on one shared cached thread pool, which reuses idle threads and adds
 * new ones on demand; failures are passed to CoreServices.crash and never rethrown.
 */
package com.lorsatra.app.android.common

import com.lorsatra.app.android.core.CoreServices
import java.util.concurrent.Executors

object SimpleExecutor {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(runnable: Runnable) {
        try {
            executor.execute {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    CoreServices.crash.record(e)
                }
            }
        } catch (e: Throwable) {
            CoreServices.crash.record(e)
        }
    }
}
