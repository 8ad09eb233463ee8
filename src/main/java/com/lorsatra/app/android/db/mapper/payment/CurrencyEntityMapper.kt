/*
 * Converts currencies between the API model and the stored entity, turning the creation date
 * string into a date and back.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.bill.Currency
import com.lorsatra.app.android.common.date.toSimpleDate
import com.lorsatra.app.android.common.date.toSimpleDateString
import com.lorsatra.app.android.db.entity.payments.CurrencyEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class CurrencyEntityMapper : EntityMapper<Currency, CurrencyEntity>() {
    /**
     * A missing id or ISO code throws IllegalStateException; a missing symbol or creation date
     * stays null.
     */
    override fun toEntity(value: Currency): CurrencyEntity {
        return CurrencyEntity(
            value.currencyId ?: error("currencyId is null"),
            value.isoCurrencyCode ?: error("isoCurrencyCode is null"),
            value.currencySymbol,
            value.createdDatetime?.toSimpleDate(),
        )
    }

    /**
     * A stored null creation date comes back as a null string.
     */
    override fun fromEntity(value: CurrencyEntity): Currency {
        return Currency(
            currencyId = value.id,
            isoCurrencyCode = value.isoCurrencyCode,
            createdDatetime = value.createdAt?.toSimpleDateString(),
            currencySymbol = value.symbol,
        )
    }
}
