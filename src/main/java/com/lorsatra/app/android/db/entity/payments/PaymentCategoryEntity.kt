package com.lorsatra.app.android.db.entity.payments

import java.util.Date

/**
 * iconUrl has no default, so skipping order or createdAt requires named arguments.
 */
data class PaymentCategoryEntity(
    var id: Long,
    var name: String,
    var description: String?,
    var iconName: String?,
    var order: Int = 0,
    var createdAt: Date? = null,
    var iconUrl: String?
)
