/*
 * Carries a generated CVV string and its expiresIn value, which the constructor defaults to 100
 * when it is not given.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardGenerateCVVData(
    val expiresIn: Int?=100,
    val cvv: String?=null
)
