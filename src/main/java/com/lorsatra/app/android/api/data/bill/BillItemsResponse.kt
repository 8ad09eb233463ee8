/*
 * Extends DefaultResponse with a list that Gson reads from the JSON field payeeTypeList into data.
 */
package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.response.DefaultResponse

data class BillItemsResponse(
    @SerializedName("payeeTypeList")
    val data: List<PayeeTypeList> = emptyList()
) : DefaultResponse()
