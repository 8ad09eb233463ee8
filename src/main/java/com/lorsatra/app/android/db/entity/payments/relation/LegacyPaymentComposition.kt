/*
 * Room loads a legacy payment row with the currency rows whose legacyPaymentId matches its id,
 * plus the category and external payment rows that its categoryId and externalPaymentId point to.
 * toPayeeTypeList then maps each related row and merges them into one PayeeTypeList.
 */
package com.lorsatra.app.android.db.entity.payments.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.db.entity.payments.ExternalPaymentEntity
import com.lorsatra.app.android.db.entity.payments.LegacyPaymentEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCategoryEntity
import com.lorsatra.app.android.db.entity.payments.PaymentCurrencyEntity
import com.lorsatra.app.android.db.mapper.EntityMapper
import com.lorsatra.app.android.db.mapper.payment.LegacyPaymentEntityMapper

data class LegacyPaymentComposition(
        @Embedded val legacyPaymentEntity: LegacyPaymentEntity,
        @Relation(parentColumn = "id", entityColumn = "legacyPaymentId")
        var paymentCurrencies: List<PaymentCurrencyEntity> = emptyList(),
        @Relation(parentColumn = "categoryId", entityColumn = "id")
        val paymentCategoryEntity: PaymentCategoryEntity? = null,
        @Relation(parentColumn = "externalPaymentId", entityColumn = "id")
        val externalPaymentEntity: ExternalPaymentEntity? = null
) {
    /**
     * A missing category or external payment row stays null in the result instead of failing, and
     * the currency list goes to the mapper even when empty.
     */
    fun toPayeeTypeList(): PayeeTypeList {
        val paymentCategoryMapper = EntityMapper.PAYMENT_CATEGORY
        val externalPaymentMapper = EntityMapper.EXTERNAL_PAYMENT_ENTITY
        val currenciesMapper = EntityMapper.PAYMENT_CURRENCY_ENTITY

        val externalCatalogueEntity = externalPaymentEntity?.let {
            externalPaymentMapper.fromEntity(it)
        }

        val paymentCategory = paymentCategoryEntity?.let {
            val mapper = paymentCategoryMapper
            return@let mapper.fromEntity(it)
        }

        val paymentCurrencyLists = paymentCurrencies.let {
            val mapper = currenciesMapper
            return@let mapper.mapFrom(it)
        }

        // The category is passed to the mapper's constructor, while the external catalogue and
        // currency list are set by copy afterwards, overriding whatever the mapper put there.
        return LegacyPaymentEntityMapper(paymentCategory).fromEntity(legacyPaymentEntity)
                .copy(externalCatalogue = externalCatalogueEntity, billerCurrencyList = paymentCurrencyLists)
    }
}
