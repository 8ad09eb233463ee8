/*
 * Room relation that loads a UserFavouriteEntity together with every UserShortcutEntity whose
 * parentId matches the favourite's shortcutType.
 */
package com.lorsatra.app.android.db.entity.favourite.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.lorsatra.app.android.db.entity.favourite.UserFavouriteEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutEntity

data class UserFavouriteWithShortcuts(
    @Embedded val favourite: UserFavouriteEntity,
    @Relation(parentColumn = "shortcutType", entityColumn = "parentId") val items: List<UserShortcutEntity>
)
