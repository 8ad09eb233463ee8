package com.lorsatra.app.android.db.entity.payments.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity

/**
 * Pairs a legacy payment with its optional payment category.
 * */
data class LegacyPaymentWithCategory(
        @Embedded val legacyPaymentEntity: LegacyPaymentEntity,
        @Relation(parentColumn = "categoryId", entityColumn = "id")
        val paymentCategoryEntity: PaymentCategoryEntity? = null
)
