/*
 * Status code strings kept as compile-time constants, so status values are compared against one
 * shared spelling.
 */
package com.lorsatra.app.android.activity.billpayment.uimodel

object BillStatus {
    const val STATUS_DEVICE_NOT_ACTIVE = "DEVICE_NOT_ACTIVE"
    const val STATUS_USER_SECURITY_CODE_INVALID = "USER_SECURITY_CODE_INVALID"
    const val STATUS_DEVICE_SEC_CODE_MAX_RETRIES = "DEVICE_SEC_CODE_MAX_RETRIES"
}
