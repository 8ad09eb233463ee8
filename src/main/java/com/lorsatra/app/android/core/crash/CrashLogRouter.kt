package com.lorsatra.app.android.core.crash

/**
 * Routes log lines to Crashlytics by priority.
 */
object CrashLogRouter {

    /**
     * Same numbers as the android.util.Log priorities, VERBOSE=2 through ASSERT=7.
     */
    const val VERBOSE: Int = 2
    const val DEBUG: Int = 3
    const val INFO: Int = 4
    const val WARN: Int = 5
    const val ERROR: Int = 6
    const val ASSERT: Int = 7

    enum class Action { DROP, BREADCRUMB, NON_FATAL }

    fun resolveTag(tag: String?): String =
        if (tag.isNullOrBlank()) "app" else tag

    /**
     * ASSERT also becomes NON_FATAL. Anything below WARN, including unknown values, is dropped.
     */
    fun route(priority: Int): Action = when {
        priority >= ERROR -> Action.NON_FATAL
        priority == WARN  -> Action.BREADCRUMB
        else              -> Action.DROP
    }

    /**
     * Whether this priority should be forwarded. Debug builds forward
     * nothing; release builds forward only WARN and above.
     */
    fun isLoggable(priority: Int, isDebugBuild: Boolean): Boolean =
        if (isDebugBuild) false else priority >= WARN
}
