package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The customer's wallets that can pay a bill.
 */
data class WalletBalanceResponse(
    @SerializedName("paymentInstruments") val paymentInstruments: WalletPaymentInstruments? = null
)
