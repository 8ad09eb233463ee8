/*
 * Room entity for the payment_currency table, flattening a CurrencyEntity into columns prefixed
 * with currency_.
 */
package com.lorsatra.app.android.db.entity.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * When currency is null, Room writes all its prefixed columns as null.
 */
@Entity(tableName = "payment_currency")
data class PaymentCurrencyEntity(
    @PrimaryKey var id: Long,
    var legacyPaymentId: Long,
    @Embedded(prefix = "currency_") var currency: CurrencyEntity?,
    var createdAt: Date? = null,
    var updatedAt: Date? = null
)
