/*
 * Room entity for the payment_category table, whose rows are keyed by name rather than by the
 * numeric id.
 */
package com.lorsatra.app.android.db.entity.payments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Because name is the primary key, two categories with equal names cannot coexist, even with
 * different ids.
 */
@Entity(tableName = "payment_category")
data class PaymentCategoryEntity(
    var id: Long,
    @PrimaryKey var name: String,
    var description: String?,
    var iconName: String?,
    @ColumnInfo(name = "sort") var order: Int = 0,
    var createdAt: Date? = null,
    var iconUrl: String?
)
