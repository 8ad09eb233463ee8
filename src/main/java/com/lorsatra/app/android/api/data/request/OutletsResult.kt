/*
 * Outlet search response: Gson maps outletList to data and outletCount to totalCount, both null
 * when missing, alongside DefaultResponse's fields.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.response.DefaultResponse

data class OutletsResult(
    @SerializedName("outletList")
    val data: List<OutletItem>? = null,
    @SerializedName("outletCount")
    val totalCount: Int? = null,
) : DefaultResponse()
