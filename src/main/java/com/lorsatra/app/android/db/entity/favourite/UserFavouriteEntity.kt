package com.lorsatra.app.android.db.entity.favourite

/**
 * Equality rests on shortcutType alone, so same-type instances compare equal.
 */
data class UserFavouriteEntity(
    var shortcutType: String
)
