package com.lorsatra.app.android.common

import com.lorsatra.app.android.LorsaTraApplication

val customerFullName: String
    get() = Utils.getCustomerFullName(LorsaTraApplication.getInstance()) ?: ""

val customerId: String
    get() = Utils.getCusId(LorsaTraApplication.getInstance())

val accessToken: String
    get() = Utils.getToken(LorsaTraApplication.getInstance())

/**
 * Keeps the part after the first space, so "Bearer abc" gives "abc". A token with no space is
 * returned whole.
 */
val accessTokenWithoutSignature: String
    get() = accessToken.split(" ").getOrNull(1) ?: accessToken

/**
 * The same values for callers that name the class: TokenUtils.getCustomerId() from Java and
 * Kotlin, TokenUtils.customerId from Kotlin. Each call reads the stored value again.
 */
object TokenUtils {
    @JvmStatic
    fun getCustomerFullName(): String = com.lorsatra.app.android.common.customerFullName

    @JvmStatic
    fun getCustomerId(): String = com.lorsatra.app.android.common.customerId

    @JvmStatic
    fun getAccessToken(): String = com.lorsatra.app.android.common.accessToken

    @JvmStatic
    fun getAccessTokenWithoutSignature(): String =
        com.lorsatra.app.android.common.accessTokenWithoutSignature

    val customerId: String
        @JvmName("customerIdValue") get() = getCustomerId()
}
