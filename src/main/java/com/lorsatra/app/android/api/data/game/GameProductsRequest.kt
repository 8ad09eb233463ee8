/*
 * Holds just a biller id; equality and copy come from that one property.
 */
package com.lorsatra.app.android.api.data.game

data class GameProductsRequest(
    val billerId: String
)
