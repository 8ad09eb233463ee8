/*
 * Gson request body for an outlet search tied to one coupon pack, customer and latitude/longitude
 * position.
 */
package com.lorsatra.app.android.api.data.request

import com.google.gson.annotations.SerializedName

/**
 * Search text, search type and both page bounds default to null, so a caller must supply only the
 * pack, position and customer id.
 */
data class OutletsRequest(
    @SerializedName("couponPackId")
    val couponPackId: Long,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("searchText")
    val searchText: String? = null,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("pageStart")
    val pageStart: Int? = null,
    @SerializedName("pageEnd")
    val pageEnd: Int? = null,
    @SerializedName("searchType")
    val searchType: String? = null,
)
