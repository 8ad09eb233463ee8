package com.lorsatra.app.android.db.entity.paymentevent

import java.util.Date

/**
 * billerId, referenceId and consumerId are required; shortcutId and timestamps have defaults.
 */
data class UserPaymentEventEntity(

    val id: Long? = null,

    val billerId: Long,

    val referenceId: String,

    val consumerId: String,

    val shortcutId: Long? = null,

    val createdAt: Date = Date(System.currentTimeMillis()),

    val updatedAt: Date = Date(System.currentTimeMillis())
)
