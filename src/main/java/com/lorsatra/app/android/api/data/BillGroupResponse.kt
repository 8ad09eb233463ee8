/*
 * Maps the JSON array payeeGroupTypeList to bill group items on top of the DefaultResponse fields,
 * with the list defaulting to empty.
 */
package com.lorsatra.app.android.api.data

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.response.DefaultResponse

data class BillGroupResponse(
    @SerializedName("payeeGroupTypeList")
    val data: List<BillGroupItem> = listOf()
) : DefaultResponse()
