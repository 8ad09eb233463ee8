/*
 * Holds one transaction record that Gson reads from JSON, covering currency, amount, fee, account,
 * date, ids, hash and remark, each nullable and left null when its key is absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amount and fee are parsed into Double, while transactionDate is kept as the raw JSON string with
 * no date parsing here.
 */
data class TransactionDataResponse (
        @SerializedName("currencyCode")   @Expose var currencyCode: String?=null,
        @SerializedName("amount")         @Expose var amount: Double?=null,
        @SerializedName("accountId")  @Expose  var accountId     : String?=null,
        @SerializedName("transactionDate")@Expose var transactionDate: String?=null,
        @SerializedName("transactionId")  @Expose var transactionId: String?=null,
        @SerializedName("transactionHash")@Expose var transactionHash: String?=null,
        @SerializedName("fee")            @Expose var fee: Double?=null,
        @SerializedName("remark")         @Expose var remark: String?=null
)
