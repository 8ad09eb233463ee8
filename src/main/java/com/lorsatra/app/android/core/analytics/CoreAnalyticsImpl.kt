/*
 * Implements CoreAnalytics by passing each call straight to Firebase Analytics, where the user id
 * set here applies to events logged afterwards.
 */
package com.lorsatra.app.android.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class CoreAnalyticsImpl : CoreAnalytics {
  override fun setUserId(userId: String) {
    Firebase.analytics.setUserId(userId)
  }

  override fun logEvent(eventName: String, bundle: Bundle?) {
    Firebase.analytics.logEvent(eventName, bundle)
  }
}
