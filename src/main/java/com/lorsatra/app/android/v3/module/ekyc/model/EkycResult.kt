package com.lorsatra.app.android.v3.module.ekyc.model

import java.io.Serializable

// For whole object
data class EkycResult(
    val identifyDocument: EkycDocument,
    val liveness: EkycLiveness,
    val comparison: EkycComparison,
    val ekycStatus: String
) : Serializable
