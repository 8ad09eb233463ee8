/*
 * Join table linking payments to categories by name, with one row per pair.
 */
package com.lorsatra.app.android.db.entity.payments

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key blocks duplicate pairs yet lets one payment belong to many categories.
 */
@Entity(tableName = "payment_to_payment_category", primaryKeys = ["payment_data_payment_id", "payment_category_name"])
data class PaymentToPaymentCategoryEntity(
    @ColumnInfo(name = "payment_data_payment_id") val paymentId: Long,
    @ColumnInfo(name = "payment_category_name") val paymentCategoryName: String
)
