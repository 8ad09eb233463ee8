/*
 * Sends crash diagnostics to Firebase Crashlytics: identity and environment details become custom
 * keys, messages and breadcrumbs become log lines, and errors become recorded exceptions.
 * Formatting and fallback rules come from CrashKeys, and errors are wrapped in LorsaTraNonFatal or
 * ApiError before recording. Every method works on the shared Firebase.crashlytics instance, so
 * keys set by configure and installEnvironment stay attached to later reports.
 */
package com.lorsatra.app.android.core.crash

import android.os.Build
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.common.Utils
import java.util.Locale
import java.util.UUID

class CoreCrashImpl : CoreCrash {

    /**
     * Generated once per instance, so every report sent through this instance carries the same
     * session_id.
     */
    private val sessionId = UUID.randomUUID().toString()

    /* ================= Identity ================= */
    override fun configure(customerId: String?, name: String?) {
        val crashlytics = Firebase.crashlytics
        // runCatching turns a failing lookup into null so identity setup goes on, and a missing
        // install id falls back to ANONYMOUS.
        val phone      = runCatching { Utils.getPhoneNumberWithoutPlus() }.getOrNull()
        val installId  = runCatching { Utils.getOrCreateInstallId(LorsaTraApplication.instance) }.getOrNull() ?: CrashKeys.ANONYMOUS

        // Phone wins over customer id, then install id; e.g. blank phone and customer "c1" gives
        // user id "c1".
        crashlytics.setUserId(CrashKeys.resolveUserId(phone, customerId, installId))
        crashlytics.setCustomKey("customer_id",      CrashKeys.normalize(customerId) ?: CrashKeys.UNKNOWN)
        crashlytics.setCustomKey("user_full_name",   CrashKeys.normalize(name)       ?: CrashKeys.UNKNOWN)
        crashlytics.setCustomKey("user_phone_number",CrashKeys.normalize(phone)      ?: CrashKeys.UNKNOWN)
        crashlytics.setCustomKey("install_id",       installId)
        // "logged_in" with a non-blank phone, "registered" with only a customer id, else
        // "anonymous".
        crashlytics.setCustomKey("auth_state",       CrashKeys.resolveAuthState(phone, customerId))
    }

    /* ================= Environment ================= */
    override fun installEnvironment() {
        val crashlytics = Firebase.crashlytics
        crashlytics.setCustomKey("session_id",  sessionId)
        crashlytics.setCustomKey("env",         "prd")
        crashlytics.setCustomKey("build_type",  "release")
        crashlytics.setCustomKey("version_name","2.7.0.0")
        crashlytics.setCustomKey("version_code",87700)
        crashlytics.setCustomKey("device",      "${Build.MANUFACTURER} ${Build.MODEL}")
        crashlytics.setCustomKey("os_api",      Build.VERSION.SDK_INT)
        crashlytics.setCustomKey("locale",      Locale.getDefault().toLanguageTag())
    }

    override fun setCurrentScreen(screen: String) {
        val crashlytics = Firebase.crashlytics
        crashlytics.setCustomKey("current_screen", screen)
        // Logged as well, so the screen change shows up in the log trail and not only as the
        // latest key value.
        crashlytics.log("[screen] $screen")
    }

    override fun setKey(key: String, value: String?) {
        // Null is stored as "N/A" instead of leaving the key unset.
        Firebase.crashlytics.setCustomKey(key, value ?: CrashKeys.UNKNOWN)
    }

    /* ================= Breadcrumbs ================= */
    override fun log(message: String) {
        Firebase.crashlytics.log(message)
    }

    override fun leaveBreadcrumb(category: String, message: String, data: Map<String, String>) {
        // E.g. category "nav", message "open" and data {id=5} give "[nav] open id=5".
        Firebase.crashlytics.log(CrashKeys.renderBreadcrumb(category, message, data))
    }

    /* ================= Errors ================= */
    override fun recordNonFatal(tag: String, message: String, throwable: Throwable?) {
        Firebase.crashlytics.log("[non-fatal:$tag] $message")
        Firebase.crashlytics.recordException(LorsaTraNonFatal(tag, message, throwable))
    }

    override fun recordApiError(
        method: String,
        url: String,
        httpCode: Int?,
        body: String?,
        throwable: Throwable?,
    ) {
        Firebase.crashlytics.log("[api] $method $url -> ${httpCode ?: "?"}")
        // The body is cut to 2000 characters; a blank body falls back to the throwable message,
        // then "(no body)".
        val safeBody = CrashKeys.resolveApiErrorBody(body, throwable?.message)
        Firebase.crashlytics.recordException(ApiError("$method $url", httpCode, safeBody, throwable))
    }

    override fun record(message: String?, throwable: Throwable?) {
        message?.let { Firebase.crashlytics.log(it) }
        // With a null throwable, only the message is logged.
        throwable ?: return
        Firebase.crashlytics.recordException(throwable)
    }

    override fun record(throwable: Throwable?) = record(null, throwable)
}
