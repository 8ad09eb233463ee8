/*
 * Pairs an optional coupon with its dialog fields and inherits the shared response fields.
 */
package com.lorsatra.app.android.api.data.response

data class CustomerCouponDialog(
    val customerGetCoupon: CustomerCoupon? = null,
    val dialog: List<RemoteDialogField>
) : DefaultResponse()
