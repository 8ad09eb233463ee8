/*
 * Wraps the stored customer id, parsed to Long, in a DefaultRequestBody for Gson serialization.
 */
package com.lorsatra.app.android.api.data.request

import android.text.TextUtils
import com.lorsatra.app.android.common.TokenUtils

data class CustomerOnlyRequest(
    val customerId: Long
) {
    companion object {
        @JvmStatic
        fun createRequest():DefaultRequestBody<CustomerOnlyRequest>{
            // TextUtils.isEmpty is true for both null and empty, so either case aborts here.
            if (TextUtils.isEmpty(TokenUtils.getCustomerId())) throw IllegalStateException("customerId is null")
            return CustomerOnlyRequest(customerId = TokenUtils.getCustomerId().toLong()).asDefaultRequestBody()
        }
    }
}
