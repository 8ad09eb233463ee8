/*
 * Models an account-info response: the AccountInfo payload under "data" plus a numeric code and a
 * message, each null when absent.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BakongPGAccountInfoResponse(
    @Expose
    @SerializedName("data")
    var data: AccountInfo? = null,

    @Expose
    @SerializedName("code")
    var code: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,
)
