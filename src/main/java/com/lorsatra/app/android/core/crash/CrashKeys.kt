package com.lorsatra.app.android.core.crash

/**
 * Centralized constants and resolution logic for Crashlytics custom keys.
 */
object CrashKeys {

    /**
     * Last-resort user id and install_id when nothing else is available.
     */
    const val ANONYMOUS: String = "anonymous"

    /**
     * Written in place of missing or blank custom key values.
     */
    const val UNKNOWN: String = "N/A"

    /** Max length of an API error body. */
    const val MAX_BODY_LEN: Int = 2000

    /** Blank values count as missing. */
    fun normalize(value: String?): String? =
        if (value.isNullOrBlank()) null else value

    /** Phone > customerId > installId. */
    fun resolveUserId(phone: String?, customerId: String?, installId: String?): String =
        normalize(phone)
            ?: normalize(customerId)
            ?: normalize(installId)
            ?: ANONYMOUS

    /**
     * A non-blank phone gives logged_in even without a customer id. Blank strings count as absent.
     */
    fun resolveAuthState(phone: String?, customerId: String?): String = when {
        normalize(phone) != null -> "logged_in"
        normalize(customerId) != null -> "registered"
        else -> "anonymous"
    }

    /**
     * Entries are joined as key=value with spaces in map iteration order, e.g. "[nav] open a=1
     * b=2".
     */
    fun renderBreadcrumb(category: String, message: String, data: Map<String, String>): String =
        if (data.isEmpty()) {
            "[$category] $message"
        } else {
            "[$category] $message " + data.entries.joinToString(" ") { "${it.key}=${it.value}" }
        }

    /** Falls back to the throwable message when the body is null or blank. */
    fun resolveApiErrorBody(body: String?, throwableMessage: String?): String =
        body?.takeIf { it.isNotBlank() }?.take(MAX_BODY_LEN)
            ?: normalize(throwableMessage)
            ?: "(no body)"
}
