/*
 * Plain currency record holding an id, ISO code, optional symbol and creation time.
 */
package com.lorsatra.app.android.db.entity.payments

import java.util.Date

data class CurrencyEntity(
    var id: Long,
    var isoCurrencyCode: String,
    var symbol: String? = null,
    var createdAt: Date? = null
)
