/*
 * Gson serializes the single encrypted payload under the key encryptedData.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("encryptedData")
    val encryptedData: String
)
