/*
 * Converts a biller item to and from a stored payment joined with its categories, delegating each
 * part to the payment and category mappers.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.db.entity.payments.relation.PaymentWithCategories
import com.lorsatra.app.android.db.mapper.EntityMapper

class BillerItemMapper(
    private val paymentMapper: PaymentEntityMapper,
    private val categoryMapper: PaymentCategoryBillCategoryMapper,
) : EntityMapper<BillerItem, PaymentWithCategories>() {
    /**
     * A null category list is stored as no categories.
     */
    override fun toEntity(value: BillerItem): PaymentWithCategories {
        return PaymentWithCategories(
            paymentMapper.toEntity(value),
            categoryMapper.mapTo(value.categories.orEmpty())
        )
    }

    /**
     * The payment mapper builds the item; its categories are then set from the relation.
     */
    override fun fromEntity(value: PaymentWithCategories): BillerItem {
        return paymentMapper.fromEntity(value.payment).apply {
            categories = categoryMapper.mapFrom(value.categories)
        }
    }
}
