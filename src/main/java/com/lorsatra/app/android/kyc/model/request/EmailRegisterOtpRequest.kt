/*
 * Groups a customer id, OTP, device id and device OS type; none may be null.
 */
package com.lorsatra.app.android.kyc.model.request

data class EmailRegisterOtpRequest(
    val customerId: Long,
    val otp: String,
    val deviceId: String,
    val deviceOsType: String
)
