package com.lorsatra.app.android.core.crash

/**
 * Recorded when an API request has failed.
 */
class ApiError(
    val endpoint: String,
    val httpCode: Int?,
    message: String,
    cause: Throwable? = null,
) : RuntimeException("$endpoint -> ${httpCode ?: "?"}: $message", cause)
