package com.lorsatra.app.android.db.entity.payments.relation

import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.entity.payments.PaymentEntity

/**
 * Pairs a payment with its payment categories.
 * */
data class PaymentWithCategories(
        val payment: PaymentEntity,
        val categories: List<PaymentCategoryEntity>
)
