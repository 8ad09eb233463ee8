/*
 * Adds a nullable list of card background items to GlobalResponse.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardBackgroundListData(
    val data: List<CardBackgroundListDataItem>? = null
) : GlobalResponse()
