/*
 * Converts a friend status between its API and entity forms, storing the status id as a Long and
 * reading it back with toInt.
 */
package com.lorsatra.app.android.db.mapper.userfriend

import com.lorsatra.app.android.api.model.friend.CustomerFriendStatus
import com.lorsatra.app.android.db.entity.userfriend.UserFriendStatusEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class UserFriendStatusMapper : EntityMapper<CustomerFriendStatus, UserFriendStatusEntity>() {
    override fun toEntity(value: CustomerFriendStatus) = with(value) {
        UserFriendStatusEntity(
            id = cusFriendStatusId.toLong(),
            name = name,
            description = description
        )
    }

    /**
     * The arguments are positional, so their order of id, name and description must match the
     * CustomerFriendStatus constructor.
     */
    override fun fromEntity(value: UserFriendStatusEntity) = CustomerFriendStatus(
        value.id.toInt(),
        value.name,
        value.description
    )
}
