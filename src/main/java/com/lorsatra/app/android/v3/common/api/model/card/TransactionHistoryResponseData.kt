/*
 * Adds one nullable transaction history data field to the fields inherited from GlobalResponse.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class TransactionHistoryResponseData(
    val data: TransactionHistoryData? = null
) : GlobalResponse()
