package com.lorsatra.app.android.v3.module.ekyc.model

import java.io.Serializable

// For liveness object
data class EkycLiveness(
    val livenessColorImgageScore: Double,
    val livenessIrImageScore: Double,
    val livenessOverallImageScore: Double,
    val photo: String
) : Serializable
