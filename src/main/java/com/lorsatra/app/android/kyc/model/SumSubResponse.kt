/*
 * Generic response wrapper holding a message, error code, status and a data payload of type T.
 */
package com.lorsatra.app.android.kyc.model

data class SumSubResponse<T>(
    var message: String? = null,
    var errorCode: String? = null,
    var status: Int? = null,
    var data: T? = null
)
