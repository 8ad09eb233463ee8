/*
 * Extends GlobalResponse and adds a nullable data field holding a RequestPhysicalCardResponse.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class RequestPhysicalCardResponseData(
    val data: RequestPhysicalCardResponse? = null
): GlobalResponse()
