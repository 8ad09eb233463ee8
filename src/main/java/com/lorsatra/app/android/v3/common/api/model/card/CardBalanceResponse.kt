/*
 * Extends GlobalResponse with an optional card balance; data is null when not supplied.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardBalanceResponse(
    val data: CardBalance? = null
) : GlobalResponse()
