package com.lorsatra.app.android.db.entity.payments

import java.util.Date

/**
 * Equality compares the nested group by value, so a null group never equals a set one.
 */
data class ExternalPaymentEntity(
     var id: Long,
     var createdAt: Date,
     var updatedAt: Date,
     var providerName: String,
     var url: String?,
     var alternativeUrl: String?,
     var logo: String?,
     var code: String?,
     var uuid: String?,
     var authenticationType: String,
     var paymentType: String,
     var group: ExternalPaymentGroup?
)
