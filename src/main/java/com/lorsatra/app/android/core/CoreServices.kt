/*
 * Process-wide holder for crash reporting, messaging, analytics and CleverTap access, created on
 * first touch of the object with properties set top to bottom. The crashTree is a Timber tree that
 * asks CrashLogRouter which priorities to keep, then forwards each kept line as a non-fatal crash
 * record or as a warn breadcrumb on crash. The @JvmStatic getters give Java callers static access.
 */
package com.lorsatra.app.android.core

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.core.analytics.CoreAnalytics
import com.lorsatra.app.android.core.analytics.CoreAnalyticsImpl
import com.lorsatra.app.android.core.crash.CoreCrash
import com.lorsatra.app.android.core.crash.CoreCrashImpl
import com.lorsatra.app.android.core.crash.CrashLogRouter
import com.lorsatra.app.android.core.messaging.CoreMessaging
import com.lorsatra.app.android.core.messaging.CoreMessagingImpl
import timber.log.Timber

object CoreServices {

  /**
   * Read when CoreServices is first touched, so the LorsaTraApplication instance must already exist
   * by then.
   */
  private val application = LorsaTraApplication.getInstance()

  /**
   * Returns the stored application on each read, so messaging is built with the application
   * context.
   */
  private val context: Context
    get() = application

  @JvmStatic fun getCrash(): CoreCrash = crash

  /**
   * JvmName renames the property getter to crash() so it does not clash with the explicit
   * getCrash() on the JVM.
   */
  @JvmStatic
  @get:JvmName("crash") val crash: CoreCrash = CoreCrashImpl()

  @JvmStatic
  val crashTree: Timber.Tree = object : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
      return CrashLogRouter.isLoggable(priority, false)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
      val categoryTag = CrashLogRouter.resolveTag(tag)
      // Any other routing result drops the log line.
      when (CrashLogRouter.route(priority)) {
        CrashLogRouter.Action.NON_FATAL -> crash.recordNonFatal(categoryTag, message, t)
        // The breadcrumb text is the resolved tag in brackets before the message, e.g. a resolved
        // tag Net and message timeout give "[Net] timeout".
        CrashLogRouter.Action.BREADCRUMB -> crash.leaveBreadcrumb("warn", "[$categoryTag] $message")
        else -> Unit
      }
    }
  }

  @JvmStatic fun getMessaging(): CoreMessaging = messaging

  @JvmStatic
  @get:JvmName("messaging") val messaging: CoreMessaging = CoreMessagingImpl(context)

  @JvmStatic
  val analytics: CoreAnalytics = CoreAnalyticsImpl()

  /** The CleverTap default instance, or null when the SDK is not configured. */
  @JvmStatic fun getCleverTap(): CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)
}
