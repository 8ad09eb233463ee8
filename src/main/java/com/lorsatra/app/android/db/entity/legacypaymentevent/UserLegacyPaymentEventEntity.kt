/*
 * Room table user_legacy_payment_event, holding one row per legacy payment event; every column but
 * the two timestamps is nullable.
 */
package com.lorsatra.app.android.db.entity.legacypaymentevent

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A null id lets Room generate the key on insert, and both dates default to when the object was
 * built, not when it was inserted.
 */
@Entity(tableName = "user_legacy_payment_event")
data class UserLegacyPaymentEventEntity(

    @PrimaryKey(autoGenerate = true) val id: Long? = null,

    val legacyPaymentId: Long? = null,

    val consumerNumber: String? = null,

    val referenceId: String? = null,

    val createdAt: Date = Date(System.currentTimeMillis()),

    val updatedAt: Date = Date(System.currentTimeMillis())
)
