package com.lorsatra.app.android.db.entity.favourite.relation

import com.lorsatra.app.android.db.entity.favourite.UserShortcutEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutItemEntity

/**
 * Holds one shortcut with its items; data-class equality also compares item order.
 */
data class UserShortcutWithItems(
    val shortcut: UserShortcutEntity,
    val items: List<UserShortcutItemEntity>
)
