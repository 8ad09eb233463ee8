package com.lorsatra.app.android.core.analytics

/**
 * Class that keeps the values that are constantly used in [CoreAnalytics.logEvent]
 * implementations.
 *
 */
object CoreAnalyticsValue {

  /**
   * These keys and names are passed as literal strings, so their exact spelling must be kept.
   */
  const val ITEM_ID: String = "item_id"
  const val UNLOCK_ACHIEVEMENT: String = "unlock_achievement"
  const val CONTENT_TYPE: String = "content_type"
  const val CONTENT: String = "content"
}
