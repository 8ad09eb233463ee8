/*
 * Outcome of a coupon search: either the fetched packs or a failure message.
 */
package com.lorsatra.app.android.activity.couponslist

import com.lorsatra.app.android.api.model.coupon.CouponPack

sealed class CouponsResult {
    data class Success(val value: List<CouponPack>) : CouponsResult()
    data class Failure(val message: String) : CouponsResult()
}
