/*
 * Wraps an optional CardBackgroundListData under a response field, null when absent.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardBackgroundListResponse(
  val response: CardBackgroundListData? = null
)
