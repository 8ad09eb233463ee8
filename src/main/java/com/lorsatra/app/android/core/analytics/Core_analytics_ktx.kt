/*
 * Adds a logEvent overload taking a Bundle builder: a builder fills a fresh Bundle, while null
 * logs the event with no bundle.
 */
package com.lorsatra.app.android.core.analytics

import android.os.Bundle

fun CoreAnalytics.logEvent(eventName: String, builder: (Bundle.() -> Unit)?) {
  builder?.let {
    logEvent(eventName, Bundle().apply(it))
  } ?: kotlin.run {
    logEvent(eventName, null as Bundle?)
  }
}
