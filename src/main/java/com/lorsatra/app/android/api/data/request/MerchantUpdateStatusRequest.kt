/*
 * Asks to enable or disable the business profile with the given id, sent as "enable", with the
 * current customer id added through DefaultRequest.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

data class MerchantUpdateStatusRequest(
    @SerializedName("businessProfileId")
    val businessProfileId: Long,
    @SerializedName("enable")
    val isEnabled: Boolean
) : DefaultRequest(TokenUtils.getCustomerId(), 0, Int.MAX_VALUE)
