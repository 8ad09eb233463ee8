package com.lorsatra.app.android.db.entity.payments

import java.util.Date

/**
 * legacyPaymentId is Long but LegacyPaymentEntity.id is Int, so matching them needs a conversion.
 */
data class PaymentCurrencyEntity(
    var id: Long,
    var legacyPaymentId: Long,
    var currency: CurrencyEntity?,
    var createdAt: Date? = null,
    var updatedAt: Date? = null
)
