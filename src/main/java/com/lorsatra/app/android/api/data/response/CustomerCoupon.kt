/*
 * Holds one customer coupon record; every field is nullable and defaults to null when absent.
 */
package com.lorsatra.app.android.api.data.response

data class CustomerCoupon(
	val createdDatetime: String? = null,
	val version: Long? = null,
	val customerGetCouponId: Long? = null,
	val customerId: Long? = null,
	val couponPackId: Long? = null,
	val couponId: Long? = null,
	val appVersion: String? = null,
	val deviceType: String? = null,
	val isSeen: Int? = null
)
