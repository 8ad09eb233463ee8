/*
 * Carries a card-creation reply: the shared GlobalResponse fields plus an optional card detail.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CreateCardResponseData(
        val data: CardDetail? = null
) : GlobalResponse()
