/*
 * Defines the Room row for one payment method, stored in the "payment" table and keyed by
 * payment_id.
 */
package com.lorsatra.app.android.db.entity.payments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Nullable properties map to nullable columns; all others are NOT NULL, so every insert must
 * supply them.
 */
@Entity(tableName = "payment")
data class PaymentEntity(
    @PrimaryKey @ColumnInfo(name = "payment_id") var id: Long,
    var name: String,
    var shortName: String,
    var isCrossCurrency: Boolean,
    var latestUpdatedAt: String?,
    var iconUrl: String,
    var order: Int,
    var createdAt: Date,
    var updatedAt: Date,
    var status: Boolean,
    var prefix: String?,
    var isAmountEditable: Boolean,
    var regex: String?,
    var allowTextInput: Boolean?,
    var exclusive: Boolean?
)
