/*
 * Room table user_favourite, where shortcutType as primary key keeps each type stored once.
 */
package com.lorsatra.app.android.db.entity.favourite

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_favourite")
data class UserFavouriteEntity(
    @PrimaryKey var shortcutType: String
)
