package com.lorsatra.app.android.db.entity.favourite

/**
 * imageUrl is the only nullable field and defaults to null, so callers may omit it.
 */
data class UserShortcutItemEntity(
    var id: Long,
    var customerId: Long,
    var shortcutType: String,
    var shortcutSubType: String,
    var data: String,
    var createdAt: String,
    var updatedAt: String,
    var imageUrl: String? = null
)
