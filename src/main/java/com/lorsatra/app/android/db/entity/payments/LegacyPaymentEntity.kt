/*
 * Room entity for one row of the legacy_payment table, keyed by an integer id, with every other
 * column nullable.
 */
package com.lorsatra.app.android.db.entity.payments

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last four properties default to null, so callers may omit them.
 */
@Entity(tableName = "legacy_payment")
data class LegacyPaymentEntity(
    @PrimaryKey var id: Int,
    var title: String?,
    var name: String?,
    var domainCode: String?,
    var merchantId: Long?,
    var uuid: String?,
    var iconUrl: String?,
    var regex: String?,
    var categoryId: Long? = null,
    var type: String? = null,
    var externalBillerId: String? = null,
    var externalPaymentId: Long? = null,
)
