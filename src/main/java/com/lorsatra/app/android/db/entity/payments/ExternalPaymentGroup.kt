/*
 * Group details that ExternalPaymentEntity embeds as prefixed columns in its own row.
 */
package com.lorsatra.app.android.db.entity.payments

import java.util.Date

data class ExternalPaymentGroup(
    var id: Long,
    var name: String,
    var description: String?,
    var createdAt: Date
)
