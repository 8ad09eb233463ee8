/*
 * Response holding a non-null list of CardDetail entries, plus inherited GlobalResponse fields.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardResponse(
    val data: List<CardDetail>
) : GlobalResponse()
