/*
 * Request payload carrying only a nullable card number.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardLimitRequestData (
    val cardNumber: String?=null
)
