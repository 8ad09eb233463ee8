/*
 * Gson maps a wallet reply's data, code and message keys onto these nullable fields, and any key
 * missing from the JSON leaves its field null.
 */
package com.lorsatra.app.android.api.data.response.bakong

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BakongWalletResponse(
        @Expose
        @SerializedName("data")
        var data: BKWalletInfo? = null,
        @Expose
        @SerializedName("code")
        var code: Int? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null
)
