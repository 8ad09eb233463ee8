/*
 * Holds three nullable ids for commune, district and province, nested inside SubmitEkycRequest.
 */
package com.lorsatra.app.android.kyc.model.request

data class AddressRequest(
    val communeId: Int?,
    val districtId: Int?,
    val provinceId: Int?
)
