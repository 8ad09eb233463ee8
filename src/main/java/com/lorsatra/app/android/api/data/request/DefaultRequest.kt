/*
 * Gson base request with a customer id and paging bounds; the defaults span 0 through
 * Int.MAX_VALUE.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

open class DefaultRequest(
    @SerializedName("customerId")
    open val customerId: String,
    @SerializedName("pageStart")
    open val pageStart: Int = 0,
    @SerializedName("pageEnd")
    open val pageEnd: Int = Int.MAX_VALUE
)
