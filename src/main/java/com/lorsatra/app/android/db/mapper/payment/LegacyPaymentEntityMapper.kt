/*
 * Converts between the API's PayeeTypeList and the stored LegacyPaymentEntity in both directions.
 * Saving flattens nested objects into plain columns: the group becomes its id and the integration
 * type becomes its name. Reading back does not use the stored categoryId. Instead it takes the
 * group object from the constructor, so every payee read through one instance gets that same
 * group.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.BillGroupItem
import com.lorsatra.app.android.api.data.bill.PayeeIntegrationType
import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class LegacyPaymentEntityMapper(
    private val payeeGroupType: BillGroupItem?
) : EntityMapper<PayeeTypeList, LegacyPaymentEntity>() {
    /**
     * A null payeeTypeId throws IllegalStateException. The Long id is narrowed with toInt, which
     * keeps only the low 32 bits, so 4294967297 is stored as 1. A null group or integration type
     * leaves categoryId or type null.
     */
    override fun toEntity(value: PayeeTypeList): LegacyPaymentEntity {
        return LegacyPaymentEntity(
            id = (value.payeeTypeId ?: error("payeeTypeId is null")).toInt(),
            domainCode = value.domainCode,
            title = value.accountLabel,
            name = value.name,
            merchantId = value.merchantId,
            uuid = value.uuid,
            regex = value.regex,
            iconUrl = value.serviceProviderLogoUrl,
            categoryId = value.payeeGroupType?.payeeGroupTypeId,
            type = value.payeeIntegrationType?.name,
            externalBillerId = value.externalBillerId,
            externalPaymentId = value.externalCatalogue?.externalCatalogueId
        )
    }

    /**
     * Fields the entity lacks come back fixed: payeeStatusId -1 and no currencies. iconUrl fills
     * both logo fields, and the stored externalPaymentId is not restored here.
     */
    override fun fromEntity(value: LegacyPaymentEntity): PayeeTypeList {
        // payeeIntegrationType is always a new object built from the stored name, even when type
        // is null, so it is never null on the way back.
        return PayeeTypeList(
            payeeTypeId = value.id.toLong(),
            name = value.name,
            domainCode = value.domainCode,
            serviceProviderLogoUrl = value.iconUrl,
            regex = value.regex,
            payeeGroupType = payeeGroupType,
            payeeIntegrationType = PayeeIntegrationType(name = value.type),
            accountLabel = value.title,
            uuid = value.uuid,
            serviceProviderLogo = value.iconUrl,
            merchantId = value.merchantId,
            payeeStatusId = -1,
            billerCurrencyList = null,
            externalBillerId = value.externalBillerId
        )
    }
}
