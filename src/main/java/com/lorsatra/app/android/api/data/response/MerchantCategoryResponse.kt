/*
 * Wraps a response's merchant category list. Gson fills it, and Kotlin callers can only read it
 * because the setter is private.
 */
package com.lorsatra.app.android.api.data.response

import com.google.gson.annotations.SerializedName

class MerchantCategoryResponse : DefaultResponse() {
    @SerializedName("merchantCategoryList")
    var data: List<MerchantCategory>? = null
        private set
}
