package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The aggregator's reply to a balance request: the wallets that can pay, under "response", and
 * the status when there are none.
 */
data class WalletBalanceResponseBody(
    @SerializedName("response") val response: WalletBalanceResponse? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
