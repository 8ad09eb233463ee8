/*
 * Response carrying one card's limit data beside the fields inherited from GlobalResponse.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardLimitDataResponse(
    val data: CardLimitDataItem? =null
) : GlobalResponse()
