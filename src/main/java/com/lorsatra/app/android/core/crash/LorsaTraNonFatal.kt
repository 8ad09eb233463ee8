/*
 * Exception for a tagged non-fatal, with message "[tag] message".
 */
package com.lorsatra.app.android.core.crash

class LorsaTraNonFatal(
    val tag: String,
    message: String,
    cause: Throwable? = null,
) : RuntimeException("[$tag] $message", cause)
