/*
 * Converts one biller-currency row, including its nested currency, between API and database form.
 * The nested currency is handed to CurrencyEntityMapper, and the date strings go through Dates.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.bill.BillerCurrencyList
import com.lorsatra.app.android.common.date.Dates
import com.lorsatra.app.android.db.entity.payments.PaymentCurrencyEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class PaymentCurrencyEntityMapper(
    private val currencyMapper: CurrencyEntityMapper
) : EntityMapper<BillerCurrencyList, PaymentCurrencyEntity>() {
    /**
     * Throws when billerCurrencyId or payeeTypeId is missing. payeeTypeId becomes legacyPaymentId,
     * which links the row back to its owning payee. Missing dates or a missing currency stay null
     * instead of failing.
     */
    override fun toEntity(value: BillerCurrencyList): PaymentCurrencyEntity {
        return PaymentCurrencyEntity(
            id = value.billerCurrencyId ?: error("billerCurrencyId is null"),
            legacyPaymentId = value.payeeTypeId ?: error("payeeTypeId is null"),
            createdAt = value.createdDatetime?.let { createdDatetime -> Dates.toSimpleDate(createdDatetime) },
            currency = value.currency?.let { currencyMapper.toEntity(it) },
            updatedAt = value.modifiedDatetime?.let { modifiedDatetime -> Dates.toSimpleDate(modifiedDatetime) }
        )
    }

    /**
     * Stored dates are formatted back into strings with Dates.toSimpleDateString. A null date or
     * currency stays null, so this direction never throws on missing values.
     */
    override fun fromEntity(value: PaymentCurrencyEntity): BillerCurrencyList {
        return BillerCurrencyList(
            createdDatetime = value.createdAt?.let { Dates.toSimpleDateString(it) },
            currency = value.currency?.let { currencyMapper.fromEntity(it) },
            modifiedDatetime = value.updatedAt?.let { Dates.toSimpleDateString(it) },
            billerCurrencyId = value.id,
            payeeTypeId = value.legacyPaymentId
        )
    }
}
