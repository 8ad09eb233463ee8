/*
 * Room table of friends keyed by a string id; the nested status is flattened into extra columns of
 * the same row.
 */
package com.lorsatra.app.android.db.entity.userfriend

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_friend")
data class UserFriendEntity(
    @PrimaryKey var id: String,
    var friendId: Long,
    var customerId: Long,
    var lastName: String?,
    var firstName: String?,
    var phoneNumber: String,
    var isMuted: Boolean,
    @Embedded(prefix = "status_") var status: UserFriendStatusEntity
)
