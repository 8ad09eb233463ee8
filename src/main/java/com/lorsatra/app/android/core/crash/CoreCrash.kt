package com.lorsatra.app.android.core.crash

/**
 * Core abstraction for crash handling and diagnostics.
 */
interface CoreCrash {

    /**
     * Configure crash reporting (user identification)
     */
    fun configure(customerId: String?, name: String?)

    /**
     * Capture environment/device info
     */
    fun installEnvironment()

    /**
     * Set current screen context
     */
    fun setCurrentScreen(screen: String)

    /**
     * Set custom key-value pair
     */
    fun setKey(key: String, value: String?)

    /**
     * Log message
     */
    fun log(message: String)

    /**
     * Add breadcrumb
     */
    fun leaveBreadcrumb(category: String, message: String, data: Map<String, String> = emptyMap())

    /**
     * Record non-fatal error
     */
    fun recordNonFatal(tag: String, message: String, throwable: Throwable? = null)

    /**
     * Record API error
     */
    fun recordApiError(method: String, url: String, httpCode: Int?, body: String?, throwable: Throwable? = null)

    /**
     * Record throwable
     */
    fun record(message: String?, throwable: Throwable?)

    /**
     * Shorthand for record(null, throwable). In CoreCrashImpl a null throwable records nothing, so
     * callers can pass a possibly-null caught error without checking it first.
     */
    fun record(throwable: Throwable?)
}
