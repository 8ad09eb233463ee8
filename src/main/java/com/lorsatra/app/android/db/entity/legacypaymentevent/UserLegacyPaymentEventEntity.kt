package com.lorsatra.app.android.db.entity.legacypaymentevent

import java.util.Date

/**
 * Timestamps default to construction time; copy() keeps both unless new values are passed.
 */
data class UserLegacyPaymentEventEntity(

    val id: Long? = null,

    val legacyPaymentId: Long? = null,

    val consumerNumber: String? = null,

    val referenceId: String? = null,

    val createdAt: Date = Date(System.currentTimeMillis()),

    val updatedAt: Date = Date(System.currentTimeMillis())
)
