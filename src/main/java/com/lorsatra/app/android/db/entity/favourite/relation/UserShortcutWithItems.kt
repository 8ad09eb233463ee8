/*
 * Room relation that pairs a UserShortcutEntity with each UserShortcutItemEntity whose
 * shortcut_subtype matches its shortcutSubType; no match gives an empty list.
 */
package com.lorsatra.app.android.db.entity.favourite.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.lorsatra.app.android.db.entity.favourite.UserShortcutEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutItemEntity

data class UserShortcutWithItems(
    @Embedded val shortcut: UserShortcutEntity,
    @Relation(parentColumn = "shortcutSubType", entityColumn = "shortcut_subtype") val items: List<UserShortcutItemEntity>
)
