@file:JvmName("TokenUtils")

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
