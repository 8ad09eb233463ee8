/*
 * Mutable card balance that defaults to 0.0 in USD, though either field may be set to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardBalance(
    var balance: Double? = 0.0,
    var currency: String? = "USD"
)
