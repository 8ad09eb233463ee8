/*
 * Room table user_payment_event for payment events, where billerId, referenceId and consumerId are
 * required and shortcutId is optional.
 */
package com.lorsatra.app.android.db.entity.paymentevent

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A null id lets Room generate the key on insert, and the dates default to when the object was
 * built.
 */
@Entity(tableName = "user_payment_event")
data class UserPaymentEventEntity(

    @PrimaryKey(autoGenerate = true) val id: Long? = null,

    val billerId: Long,

    val referenceId: String,

    val consumerId: String,

    val shortcutId: Long? = null,

    val createdAt: Date = Date(System.currentTimeMillis()),

    val updatedAt: Date = Date(System.currentTimeMillis())
)
