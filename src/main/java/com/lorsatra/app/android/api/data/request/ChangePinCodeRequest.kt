/*
 * PIN-change request fields; each is nullable and defaults to null.
 */
package com.lorsatra.app.android.api.data.request

data class ChangePinCodeRequest (
    val oldPin:String? = null,
    val subscriberMsisdn:String? = null,
    val customerId:String? = null,
    val newPin:String? = null
)
