/*
 * Pairs a nullable identifier with a type that defaults to "Email" when omitted.
 */
package com.lorsatra.app.android.kyc.model.request

data class EmailRegisterRequest(
    val identifier: String?,
    val type: String? = "Email"
)
