package com.lorsatra.app.android.db.entity.payments.relation

import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity

/**
 * Pairs a legacy payment with its optional payment category.
 * */
data class LegacyPaymentWithCategory(
        val legacyPaymentEntity: LegacyPaymentEntity,
        val paymentCategoryEntity: PaymentCategoryEntity? = null
)
