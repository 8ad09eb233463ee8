/*
 * Receives the bank-list reply; response stays null when that key is absent.
 */
package com.lorsatra.app.android.api.model.transfer.dynamicbanklist

import com.google.gson.annotations.SerializedName

class BankListResponse {
    @SerializedName("response")
    var response: Response? = null
}
