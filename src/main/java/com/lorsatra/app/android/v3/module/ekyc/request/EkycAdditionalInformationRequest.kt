package com.lorsatra.app.android.v3.module.ekyc.request

/** Additional information nested inside [EkycSubmissionRequest]. */
data class EkycAdditionalInformationRequest(
    val occupationId: Int,
    val provinceId: Int,
    val districtId: Int,
    val communeId: Int,
    val address: String,
)
