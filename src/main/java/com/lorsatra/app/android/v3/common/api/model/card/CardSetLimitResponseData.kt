/*
 * Response whose non-null data holds a card's limits, plus GlobalResponse fields.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardSetLimitResponseData(
    val data: CardLimitsItem
) : GlobalResponse()
