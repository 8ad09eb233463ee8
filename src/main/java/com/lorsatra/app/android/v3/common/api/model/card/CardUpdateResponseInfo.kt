/*
 * Extends GlobalResponse with an optional CardUpdateInfo payload in data that defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardUpdateResponseInfo(
    val data : CardUpdateInfo? = null
): GlobalResponse()
