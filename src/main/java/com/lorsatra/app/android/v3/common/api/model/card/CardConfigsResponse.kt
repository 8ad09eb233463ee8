/*
 * Extends GlobalResponse with a list of card configurations; unlike the balance response, data has
 * no default.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardConfigsResponse(
    val data: List<CardConfigs>
) : GlobalResponse()
