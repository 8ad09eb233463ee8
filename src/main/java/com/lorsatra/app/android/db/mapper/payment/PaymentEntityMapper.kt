/*
 * Converts between the API BillerItem and the stored PaymentEntity. Saving requires id, name,
 * shortcut name and the cross-currency flag, fills other gaps with defaults, and stamps both local
 * timestamps with the time of mapping. Reading back copies the fields one to one.
 */
package com.lorsatra.app.android.db.mapper.payment

import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.db.entity.payments.PaymentEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

import java.util.Date

class PaymentEntityMapper : EntityMapper<BillerItem, PaymentEntity>() {
    /**
     * Each required field throws IllegalStateException with the same message, so the message alone
     * does not show which field was missing. A missing imageUrl is stored as an empty string, and
     * a missing status or isAmountEditable is stored as true.
     */
    override fun toEntity(value: BillerItem): PaymentEntity {
        return PaymentEntity(
            id = value.id ?: error("Required value was null."),
            name = value.name ?: error("Required value was null."),
            shortName = value.shortcutName ?: error("Required value was null."),
            isCrossCurrency = value.crossCurrency ?: error("Required value was null."),
            latestUpdatedAt = value.updatedOn,
            iconUrl = value.imageUrl ?: "",
            order = value.sortOrder,
            createdAt = Date(System.currentTimeMillis()),
            updatedAt = Date(System.currentTimeMillis()),
            status = value.status ?: true,
            prefix = value.prefix,
            isAmountEditable = value.isAmountEditable ?: true,
            regex = value.regex,
            allowTextInput = value.allowTextInput,
            exclusive = value.exclusive
        )
    }

    /**
     * createdAt and updatedAt have no BillerItem counterpart and are dropped. updatedOn comes from
     * latestUpdatedAt, the value received from the API, not from the local updatedAt.
     */
    override fun fromEntity(value: PaymentEntity): BillerItem {
        return BillerItem(
            id = value.id,
            name = value.name,
            shortcutName = value.shortName,
            crossCurrency = value.isCrossCurrency,
            updatedOn = value.latestUpdatedAt,
            imageUrl = value.iconUrl,
            sortOrder = value.order,
            status = value.status,
            prefix = value.prefix,
            isAmountEditable = value.isAmountEditable,
            regex = value.regex,
            allowTextInput = value.allowTextInput,
            exclusive = value.exclusive
        )
    }
}
