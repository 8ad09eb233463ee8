/*
 * Gson reply model pairing a message with a PersonalAccountInfo payload; either stays null when
 * the JSON omits it.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PersonalAccountInfoResponse(
    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("data")
    var data: PersonalAccountInfo? = null
)
