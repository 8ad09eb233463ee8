package com.lorsatra.app.android.db.entity.favourite

/**
 * Equality and hashCode use both shortcutSubType and parentId; neither may be null.
 */
data class UserShortcutEntity(
    var shortcutSubType: String,
    var parentId: String,
)
