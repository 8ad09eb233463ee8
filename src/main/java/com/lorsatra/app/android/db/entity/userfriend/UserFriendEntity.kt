package com.lorsatra.app.android.db.entity.userfriend

/**
 * Only the name fields may be null. Phone number and status are always required.
 */
data class UserFriendEntity(
    var id: String,
    var friendId: Long,
    var customerId: Long,
    var lastName: String?,
    var firstName: String?,
    var phoneNumber: String,
    var isMuted: Boolean,
    var status: UserFriendStatusEntity
)
