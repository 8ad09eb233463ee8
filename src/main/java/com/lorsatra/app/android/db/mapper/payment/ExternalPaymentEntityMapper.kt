/*
 * Converts external payment catalogue entries between the API model and the stored entity, parsing
 * date strings into dates and back and delegating the optional catalogue group to the group
 * mapper. Required fields are enforced only on the way in; reading back fills every field from the
 * entity.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.bill.BillerExternalCatalogue
import com.lorsatra.app.android.common.date.toSimpleDate
import com.lorsatra.app.android.common.date.toSimpleDateString
import com.lorsatra.app.android.db.entity.payments.ExternalPaymentEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

import java.util.Date

class ExternalPaymentEntityMapper(
    private val externalPaymentGroupMapper: ExternalPaymentGroupMapper,
) : EntityMapper<BillerExternalCatalogue, ExternalPaymentEntity>() {
    /**
     * A missing id, authentication type or integration type throws IllegalStateException; a
     * missing provider name is stored as an empty string, so it comes back as empty rather than
     * null.
     */
    override fun toEntity(value: BillerExternalCatalogue): ExternalPaymentEntity {
        // Taken once so that, when both dates are absent, the creation and update times are equal.
        val date = Date(System.currentTimeMillis())
        return ExternalPaymentEntity(
            id = value.externalCatalogueId ?: error("externalCatalogueId is null"),
            createdAt = value.createdDatetime?.toSimpleDate() ?: date,
            updatedAt = value.modifiedDatetime?.toSimpleDate() ?: date,
            providerName = value.serviceProviderName.orEmpty(),
            url = value.externalUrl,
            alternativeUrl = value.externalUrl02,
            logo = value.logo,
            code = value.code,
            uuid = value.uuid,
            authenticationType = value.authenticationType ?: error("authenticationType is null"),
            paymentType = value.integrationType ?: error("integrationType is null"),
            group = value.catalogueGroup?.let(externalPaymentGroupMapper::toEntity),
        )
    }

    /**
     * Both dates are non-null in the entity, so the returned strings are always set.
     */
    override fun fromEntity(value: ExternalPaymentEntity): BillerExternalCatalogue {
        return BillerExternalCatalogue(
            catalogueGroup = value.group?.let(externalPaymentGroupMapper::fromEntity),
            externalCatalogueId = value.id,
            createdDatetime = value.createdAt.toSimpleDateString(),
            modifiedDatetime = value.updatedAt.toSimpleDateString(),
            serviceProviderName = value.providerName,
            externalUrl = value.url,
            externalUrl02 = value.alternativeUrl,
            logo = value.logo,
            code = value.code,
            uuid = value.uuid,
            authenticationType = value.authenticationType,
            integrationType = value.paymentType,
        )
    }
}
