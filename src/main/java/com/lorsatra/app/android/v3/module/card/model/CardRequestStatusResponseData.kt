package com.lorsatra.app.android.v3.module.card.model

import com.lorsatra.app.android.api.model.GlobalResponse

/** Top-level response wrapper holding the list of card requests. */
data class CardRequestStatusResponseData(
    val data: List<CardRequestItem>
) : GlobalResponse()
