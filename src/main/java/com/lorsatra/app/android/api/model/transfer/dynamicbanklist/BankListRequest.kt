/*
 * Builds the body for a bank-list query, nesting the customer id and transfer type under a
 * "request" key.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

class BankListRequest(@Expose @SerializedName("request") var request: Request) {

    /**
     * Private vals are still serialized, since Gson reads fields by reflection.
     */
    class Request(
            @Expose @SerializedName("customerId") private val customerId: String,
            @Expose @SerializedName("transferType") private val transferType: String) {

    }

    companion object {
        fun create(transferType: String): BankListRequest {

            // The customer id comes from TokenUtils each time create runs.
            val request = Request(TokenUtils.getCustomerId(), transferType)
            return BankListRequest(request)
        }
    }
}
