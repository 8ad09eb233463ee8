/*
 * Service error codes kept as strings. Codes in the 6000s cover OTP, notification, SMS and pink
 * pack cases, with pink pack using 6401 through 6409. Codes 10001 to 10003 mark session timeouts,
 * the last one during registration.
 */
package com.lorsatra.app.android.ui.master

object ServiceErrorCode {
    const val OTP_CONF_INVALID_PIN="6101"
    const val OTP_CONF_LOGIN_INVALID_PIN="6201"
    const val EMPTY_NOTIFICATION_LIST="6301"
    const val SMS_ALREADY_SEND="6701"
    const val PINK_PACK_INVALID_GROUP="6401"
    const val PINK_PACK_GROUP_EXPIRED="6402"
    const val PINK_PACK_INIT_NOT_COMPLETE="6403"
    const val PINK_PACK_INVALID_STATUS="6404"
    const val PINK_PACK_NO_PACK_AVAILABLE="6405"
    const val PINK_PACK_CUSTOMER_NOT_ELIGIBLE="6406"
    const val PINK_PACK_CUSTOMER_REVERSED_PACK_GROUP="6407"
    const val PINK_PACK_ERROR_ACCEPTING_PROCESS="6408"
    const val PINK_PACK_ERROR_WALLET_LIMIT="6409"


    const val SESSION_TIME_OUT="10001"
    const val SESSION_TIME_OUT2="10002"
    const val REG_SESSION_TIME_OUT="10003"

}
