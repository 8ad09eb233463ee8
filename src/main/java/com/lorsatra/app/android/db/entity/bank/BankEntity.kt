package com.lorsatra.app.android.db.entity.bank

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All four fields are mutable and take part in equals/hashCode, so don't change them while held in
 * a hash set.
 */
@Entity(tableName = "bank_table")
data class BankEntity(
    @PrimaryKey var id: Long,
    var name: String,
    @ColumnInfo(name = "bank_code") var code: String,
    var imageUrl: String
)
