package com.lorsatra.app.android.v3.module.ekyc.model

import java.io.Serializable

// For the session that groups one eKYC attempt's uploads
data class EkycSession(
    val sessionId: String
) : Serializable
