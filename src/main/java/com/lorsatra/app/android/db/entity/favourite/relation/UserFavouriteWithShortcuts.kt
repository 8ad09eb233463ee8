package com.lorsatra.app.android.db.entity.favourite.relation

import com.lorsatra.app.android.db.entity.favourite.UserFavouriteEntity
import com.lorsatra.app.android.db.entity.favourite.UserShortcutEntity

/**
 * Holds one favourite with its shortcut entities; items may be empty.
 */
data class UserFavouriteWithShortcuts(
    val favourite: UserFavouriteEntity,
    val items: List<UserShortcutEntity>
)
