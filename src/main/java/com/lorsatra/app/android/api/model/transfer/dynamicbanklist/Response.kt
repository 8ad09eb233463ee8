/*
 * Wraps a status, a message and a list of bank categories, the list being read from the JSON key
 * bankIntegrationTypeList into data.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.SerializedName

class Response {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("bankIntegrationTypeList")
    var data: List<BankCategoryList>? = null
}
