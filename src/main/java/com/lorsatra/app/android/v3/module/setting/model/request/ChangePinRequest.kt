/*
 * Gson body for changing a PIN. It sends the current pin, then the new PIN and its confirmation as
 * new_pin and confirm_new_pin.
 */
package com.lorsatra.app.android.v3.module.setting.model.request

import com.google.gson.annotations.SerializedName

data class ChangePinRequest(
    val msisdn: String,
    val pin: String,
    @SerializedName("new_pin")
    val newPin: String,
    @SerializedName("confirm_new_pin")
    val confirmPin: String
)
