/*
 * Gson body naming the app (sent as app_name) and msisdn to unlink. The optional currency defaults
 * to null.
 */
package com.lorsatra.app.android.v3.module.setting.model.request

import com.google.gson.annotations.SerializedName

data class UnlinkAccountRequest(
    @SerializedName("app_name")
    val appName: String,
    val msisdn: String,
    val currency: String? = null
)
