package com.lorsatra.app.android.v3.module.ekyc.model

import java.io.Serializable

// For compare result object
data class EkycComparison(
    val similarityScore: Double,
    val similarityStatus: String
) : Serializable
