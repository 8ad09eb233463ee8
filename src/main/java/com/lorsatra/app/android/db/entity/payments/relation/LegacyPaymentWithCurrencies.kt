package com.lorsatra.app.android.db.entity.payments.relation

import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCurrencyEntity

/**
 * Pairs a legacy payment with its payment currencies.
 * */
data class LegacyPaymentWithCurrencies(
        var legacyPayment: LegacyPaymentEntity,
        var currencies: List<PaymentCurrencyEntity> = emptyList()
)
