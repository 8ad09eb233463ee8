/*
 * Room row in the external_payment table describing one external payment provider, with its links,
 * codes, authentication and payment types, and an optional group.
 */
package com.lorsatra.app.android.db.entity.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The group's fields are stored as extra columns prefixed group_, so its id and createdAt don't
 * clash with the payment's own columns.
 */
@Entity(tableName = "external_payment")
data class ExternalPaymentEntity(
     @PrimaryKey var id: Long,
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
     @Embedded(prefix = "group_") var group: ExternalPaymentGroup?
)
