package com.lorsatra.app.android.db.entity.payments.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCurrencyEntity

/**
 * Pairs a legacy payment with its payment currencies.
 * */
data class LegacyPaymentWithCurrencies(
        @Embedded var legacyPayment: LegacyPaymentEntity,
        @Relation(parentColumn = "id", entityColumn = "legacyPaymentId")
        var currencies: List<PaymentCurrencyEntity> = emptyList()
)
