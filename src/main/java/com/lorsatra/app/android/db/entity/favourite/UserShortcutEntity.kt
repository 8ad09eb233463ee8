/*
 * Room table user_shortcut, whose composite primary key allows one row per shortcutSubType and
 * parentId pair.
 */
package com.lorsatra.app.android.db.entity.favourite

import androidx.room.Entity

@Entity(tableName = "user_shortcut", primaryKeys = ["shortcutSubType", "parentId"])
data class UserShortcutEntity(
    var shortcutSubType: String,
    var parentId: String,
)
