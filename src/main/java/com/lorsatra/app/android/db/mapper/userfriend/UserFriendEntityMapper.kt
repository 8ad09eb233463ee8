/*
 * Maps friends between the API model and the stored entity, handing the nested status to the
 * injected UserFriendStatusMapper so that both directions convert status the same way. The ids
 * change type on the way: customerId is text in the model and a number in the entity.
 */
package com.lorsatra.app.android.db.mapper.userfriend

import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.db.entity.userfriend.UserFriendEntity
import com.lorsatra.app.android.db.mapper.EntityMapper

class UserFriendEntityMapper(
    private val userFriendStatusMapper: UserFriendStatusMapper
) : EntityMapper<Friend, UserFriendEntity>() {

    override fun toEntity(value: Friend) = with(value) {
        // customerId.toLong() throws NumberFormatException for non-numeric text. isMuted is always
        // written as false, and fromEntity never reads it back.
        UserFriendEntity(
            id = uuid,
            customerId = customerId.toLong(),
            friendId = customerFriendId.toLong(),
            lastName = lastName,
            firstName = firstName,
            phoneNumber = phone1,
            isMuted = false,
            status = userFriendStatusMapper.toEntity(customerFriendStatus)
        )
    }

    override fun fromEntity(value: UserFriendEntity) = Friend().apply {
        uuid = value.id
        // A round trip normalises the text id: for example, "007" is stored as 7 and read back as
        // "7".
        customerId = value.customerId.toString()
        // toInt keeps only the low 32 bits, so a friend id above Int.MAX_VALUE does not survive
        // the round trip.
        customerFriendId = value.friendId.toInt()
        lastName = value.lastName
        firstName = value.firstName
        phone1 = value.phoneNumber
        customerFriendStatus = userFriendStatusMapper.fromEntity(value.status)
    }
}
