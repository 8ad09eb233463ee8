/*
 * Analytics contract: set the current user id and log named events with an optional parameter
 * bundle.
 */
package com.lorsatra.app.android.core.analytics

import android.os.Bundle

interface CoreAnalytics {
  fun setUserId(userId: String)
  fun logEvent(eventName: String, bundle: Bundle?)
}
