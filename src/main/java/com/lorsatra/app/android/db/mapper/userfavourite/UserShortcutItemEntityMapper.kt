/*
 * Copies a customer shortcut field by field to and from its stored entity, renaming the date and
 * image fields on the way. The customer id is stored as a Long and turned back into an Int when
 * read.
 */
package com.lorsatra.app.android.db.mapper.userfavourite

import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.db.entity.favourite.UserShortcutItemEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class UserShortcutItemEntityMapper : EntityMapper<CustomerShortcut, UserShortcutItemEntity>() {
    override fun toEntity(value: CustomerShortcut) = with(value) {
        UserShortcutItemEntity(
            id = customerShortcutId,
            customerId = customerId.toLong(),
            shortcutType = shortcutType,
            shortcutSubType = shortcutSubType,
            data = data,
            createdAt = createdDatetime,
            updatedAt = modifiedDatetime,
            imageUrl = imagePath
        )
    }

    override fun fromEntity(value: UserShortcutItemEntity) = CustomerShortcut().apply {
        customerShortcutId = value.id
        // Long.toInt keeps only the low 32 bits, so a stored id above Int.MAX_VALUE comes back
        // changed; for example, 4294967297 becomes 1.
        customerId = value.customerId.toInt()
        shortcutType = value.shortcutType
        shortcutSubType = value.shortcutSubType
        data = value.data
        createdDatetime = value.createdAt
        modifiedDatetime = value.updatedAt
        imagePath = value.imageUrl
    }
}
