/*
 * Wraps a single nullable identifier string as a request payload.
 */
package com.lorsatra.app.android.kyc.model.request

data class EmailLoginRequest(
    val identifier: String?,
)
