package com.lorsatra.app.android.api.data.response

/**
 * There is no default, so every caller must pass lorsatraRefId explicitly, even as null.
 */
data class PaygoBillPayment(
    val lorsatraRefId: String?,
)
