/*
 * Converts catalogue groups between the API model and the stored entity, parsing the creation date
 * string into a date and formatting it back.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.bill.CatalogueGroup
import com.lorsatra.app.android.common.date.toSimpleDate
import com.lorsatra.app.android.common.date.toSimpleDateString
import com.lorsatra.app.android.db.entity.payments.ExternalPaymentGroup
import com.lorsatra.app.android.db.mapper.EntityMapper

import java.util.Date

class ExternalPaymentGroupMapper : EntityMapper<CatalogueGroup, ExternalPaymentGroup>() {
    /**
     * A missing id throws IllegalStateException; a missing name becomes empty and a missing
     * creation date becomes the current time.
     */
    override fun toEntity(value: CatalogueGroup): ExternalPaymentGroup {
        return ExternalPaymentGroup(
            id = value.catalogueGroupId ?: error("catalogueGroupId is null"),
            name = value.name.orEmpty(),
            description = value.description,
            createdAt = value.createdDatetime?.toSimpleDate() ?: Date(System.currentTimeMillis())
        )
    }

    /**
     * The returned date string is always set.
     */
    override fun fromEntity(value: ExternalPaymentGroup): CatalogueGroup {
        return CatalogueGroup(
            catalogueGroupId = value.id,
            description = value.description,
            name = value.name,
            createdDatetime = value.createdAt.toSimpleDateString(),
        )
    }
}
