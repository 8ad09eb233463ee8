/*
 * Builds the paged request body for fetching bills, with optional filters for payee group and
 * integration types.
 */
package com.lorsatra.app.android.api.data.bill

import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.data.request.DefaultRequest

/**
 * customerId, pageStart and pageEnd only pass through to DefaultRequest. integrationTypes is
 * written under the key integrationTypeList and defaults to an empty list.
 */
class BillsRequest(
    customerId: String,
    pageStart: Int,
    pageEnd: Int,
    @SerializedName("payeeGroup")
    val payeeGroup: String? = null,
    @SerializedName("integrationTypeList")
    val integrationTypes: List<String> = listOf()
) : DefaultRequest(customerId, pageStart, pageEnd)
