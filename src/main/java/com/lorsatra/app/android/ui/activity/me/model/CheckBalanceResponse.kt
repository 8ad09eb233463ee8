/*
 * Gson model of a balance-check reply: message, status and error code strings, plus a list of
 * wallets.
 */
package com.lorsatra.app.android.ui.activity.me.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet

data class CheckBalanceResponse (
    @SerializedName("message"   ) val message   : String?,
    @SerializedName("data"      ) val data      : List<CustomerLorsaTraWallet>?,
    @SerializedName("status"    ) val status    : String?,
    @SerializedName("errorCode" ) val errorCode : String?
)
