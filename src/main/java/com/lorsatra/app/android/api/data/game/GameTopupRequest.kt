/*
 * Immutable value carrying a game top-up order; only productType, transactionToken and the extra
 * fields map may be null.
 */
package com.lorsatra.app.android.api.data.game

data class GameTopupRequest(
    val customerId: String,
    val userMsisdn: String,
    val billerId: String,
    val amount: Double,
    val currency: String,
    val encryptString: String,
    val productId: String,
    val productType: String?,
    val topupType: String,
    val transactionToken: String?,
    val fields: Map<String, String>?
)
