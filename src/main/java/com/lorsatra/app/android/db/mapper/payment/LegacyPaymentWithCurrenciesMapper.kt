/*
 * Maps a payee together with its currency rows. The payee part goes to LegacyPaymentEntityMapper
 * and each currency to PaymentCurrencyEntityMapper.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.db.entity.payments.relation.LegacyPaymentWithCurrencies
import com.lorsatra.app.android.db.mapper.EntityMapper

class LegacyPaymentWithCurrenciesMapper(
    private val legacyPaymentEntityMapper: LegacyPaymentEntityMapper,
    private val paymentCurrencyEntityMapper: PaymentCurrencyEntityMapper
) : EntityMapper<PayeeTypeList, LegacyPaymentWithCurrencies>() {
    /**
     * A null billerCurrencyList is stored as an empty list, so the relation never holds a null
     * currency list.
     */
    override fun toEntity(value: PayeeTypeList): LegacyPaymentWithCurrencies {
        return LegacyPaymentWithCurrencies(
            legacyPayment = legacyPaymentEntityMapper.toEntity(value),
            currencies = value.billerCurrencyList?.map { paymentCurrencyEntityMapper.toEntity(it) }
                .orEmpty()
        )
    }

    override fun fromEntity(value: LegacyPaymentWithCurrencies): PayeeTypeList {
        // This replaces the null currency list set by the payee mapper. An empty stored list comes
        // back as an empty list, so a null list does not survive a round trip.
        return legacyPaymentEntityMapper.fromEntity(value.legacyPayment).copy(
            billerCurrencyList = value.currencies.map { paymentCurrencyEntityMapper.fromEntity(it) }
        )
    }
}
