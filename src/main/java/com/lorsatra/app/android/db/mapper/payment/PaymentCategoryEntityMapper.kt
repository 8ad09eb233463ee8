/*
 * Converts between a BillGroupItem category and its stored PaymentCategoryEntity, in both
 * directions.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.BillGroupItem
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class PaymentCategoryEntityMapper : EntityMapper<BillGroupItem, PaymentCategoryEntity>() {
    /**
     * A null payeeGroupTypeId throws, a null name becomes an empty string, and a null orderValue
     * becomes 0.
     */
    override fun toEntity(value: BillGroupItem): PaymentCategoryEntity {
        return PaymentCategoryEntity(
            id = value.payeeGroupTypeId ?: error("payeeGroupTypeId is null"),
            name = value.name.orEmpty(),
            description = value.description,
            iconUrl = value.serviceTypeLogoUrl,
            iconName = value.imageUrlOrNull,
            order = value.orderValue ?: 0
        )
    }

    /**
     * The stored iconName goes back into serviceTypeLogoFullUrl, while toEntity filled it from
     * imageUrlOrNull, so the two directions use different properties.
     */
    override fun fromEntity(value: PaymentCategoryEntity): BillGroupItem {
        return BillGroupItem(
            payeeGroupTypeId = value.id,
            name = value.name,
            serviceTypeLogoFullUrl = value.iconName,
            serviceTypeLogoUrl = value.iconUrl,
            orderValue = value.order,
            description = value.description
        )
    }
}
