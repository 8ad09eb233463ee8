/*
 * Biller and product ids plus a map of named string field values.
 */
package com.lorsatra.app.android.api.data.game

data class GameAccountRequest(
    val billerId: String,
    val productId: String,
    val fields: Map<String, String>
)
