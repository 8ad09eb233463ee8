package com.lorsatra.app.android.db.entity.payments

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded

/**
 * One row per link of payment_to_payment_category, with the whole payment row beside it: the
 * table that PaymentDao.paymentsWithCategories reads.
 */
@DatabaseView(
    viewName = "payment_and_payment_category",
    value = "SELECT * FROM payment INNER JOIN payment_to_payment_category ON payment_id = payment_data_payment_id"
)
data class PaymentAndPaymentCategory(
    @Embedded val payment: PaymentEntity,
    @ColumnInfo(name = "payment_data_payment_id") val paymentId: Long,
    @ColumnInfo(name = "payment_category_name") val paymentCategoryName: String
)
