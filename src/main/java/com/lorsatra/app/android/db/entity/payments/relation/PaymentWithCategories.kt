package com.lorsatra.app.android.db.entity.payments.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.entity.payments.PaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentToPaymentCategoryEntity

/**
 * Pairs a payment with its payment categories.
 * */
data class PaymentWithCategories(
        @Embedded val payment: PaymentEntity,
        @Relation(
            parentColumn = "payment_id",
            entityColumn = "name",
            associateBy = Junction(
                PaymentToPaymentCategoryEntity::class,
                parentColumn = "payment_data_payment_id",
                entityColumn = "payment_category_name"
            )
        )
        val categories: List<PaymentCategoryEntity>
)
