/*
 * Groups SumSub status values as nullable strings that all default to null, so any field may be
 * absent.
 */
package com.lorsatra.app.android.v3.common.api.model.ekyc

data class SumSubStatusInfo(
    val submissionStatus: String? = null,
    val status: String? = null,
    val docType: String? = null,
    val deviceStatus: String? = null,
    val errorMsg: String? = null
)
