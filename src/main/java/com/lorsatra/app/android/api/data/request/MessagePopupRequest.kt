/*
 * Builds the body for the message popup call by wrapping the current customer id in
 * DefaultRequestBody. createRequest throws IllegalStateException when TokenUtils returns a null or
 * empty id, so callers must check for the id or catch this exception.
 */
package com.lorsatra.app.android.api.data.request

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

data class MessagePopupRequest(@SerializedName("customerId") val customerId:String) {
    companion object{
        @JvmStatic fun createRequest() =
            if (TextUtils.isEmpty(TokenUtils.getCustomerId())){
                throw IllegalStateException("customerId is null")
            } else DefaultRequestBody(MessagePopupRequest(customerId = TokenUtils.getCustomerId()))
    }
}
