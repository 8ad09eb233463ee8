package com.lorsatra.app.android.db.entity.bank

/**
 * All four fields are mutable and take part in equals/hashCode, so don't change them while held in
 * a hash set.
 */
data class BankEntity(
    var id: Long,
    var name: String,
    var code: String,
    var imageUrl: String
)
