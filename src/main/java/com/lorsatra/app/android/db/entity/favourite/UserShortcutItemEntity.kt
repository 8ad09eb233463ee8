/*
 * Room table user_shortcut_item holding shortcut entries per customerId, with data and timestamps
 * stored as plain strings.
 */
package com.lorsatra.app.android.db.entity.favourite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only imageUrl is nullable, and it defaults to null when omitted.
 */
@Entity(tableName = "user_shortcut_item")
data class UserShortcutItemEntity(
    @PrimaryKey var id: Long,
    var customerId: Long,
    @ColumnInfo(name = "shortcut_type") var shortcutType: String,
    @ColumnInfo(name = "shortcut_subtype") var shortcutSubType: String,
    var data: String,
    var createdAt: String,
    var updatedAt: String,
    var imageUrl: String? = null
)
