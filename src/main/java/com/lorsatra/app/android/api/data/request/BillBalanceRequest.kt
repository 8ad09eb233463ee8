package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

/**
 * Asks the aggregator for the wallets that can pay the bill of an enquiry, with their balances.
 * The enquiry goes under "id", as in the fee and confirm requests.
 */
data class BillBalanceRequest(
    @SerializedName("id") val id: String
)
