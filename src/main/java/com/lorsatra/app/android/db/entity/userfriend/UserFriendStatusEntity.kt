/*
 * Status value stored inside each friend row via embedding.
 */
package com.lorsatra.app.android.db.entity.userfriend

data class UserFriendStatusEntity(
    var id: Long,
    var name: String,
    var description: String
)
