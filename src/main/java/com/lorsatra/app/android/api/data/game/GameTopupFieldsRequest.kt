/*
 * Pairs biller and product ids; both are non-null, unlike the nullable product types.
 */
package com.lorsatra.app.android.api.data.game

data class GameTopupFieldsRequest(
    val billerId: String,
    val productId: String
)
