package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.response.AggregatorCategory
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

import java.util.Date

class PaymentCategoryBillCategoryMapper : EntityMapper<AggregatorCategory, PaymentCategoryEntity>() {
    /**
     * Only id and name come from the category, and a missing one throws. order is 0, and
     * createdAt is the time of mapping.
     */
    override fun toEntity(value: AggregatorCategory): PaymentCategoryEntity {
        return PaymentCategoryEntity(
            id = value.id ?: error("id was null"),
            name = value.name ?: error("categoryName was null"),
            description = null,
            iconUrl = null,
            order = 0,
            createdAt = Date(System.currentTimeMillis()),
            iconName = null
        )
    }

    /**
     * Only id and name survive the reverse mapping.
     */
    override fun fromEntity(value: PaymentCategoryEntity): AggregatorCategory {
        return AggregatorCategory(
            id = value.id,
            name = value.name
        )
    }
}
