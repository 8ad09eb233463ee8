/*
 * Builds a paged notifications request for the current customer and wraps it in
 * DefaultRequestBody, passing pageStart and pageEnd through unchanged.
 */
package com.lorsatra.app.android.api.data.request

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.common.TokenUtils

data class NotificationsRequest(@SerializedName("customerId")val customerId : Long,
                                @SerializedName("pageStart")val pageStart : Int,
                                @SerializedName ("pageEnd")val pageEnd : Int){
    companion object{
        @JvmStatic fun createRequest(pageStart : Int,pageEnd: Int)=
            if (TextUtils.isEmpty(TokenUtils.getCustomerId())){
                throw IllegalStateException("customerId is null")
            }else DefaultRequestBody(NotificationsRequest(customerId = TokenUtils.getCustomerId().toLong(), pageStart = pageStart, pageEnd = pageEnd))
    }
}
