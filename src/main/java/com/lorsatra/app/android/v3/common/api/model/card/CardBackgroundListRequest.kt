/*
 * Request body that places CardBackgroundListRequestData under a request field, matching the
 * JavaCoreRequest envelope shape.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardBackgroundListRequest(
    val request: CardBackgroundListRequestData? = null
)
