/*
 * One product item with its denomination and its cost and selling prices; every property is
 * nullable.
 */
package com.lorsatra.app.android.api.data.game

data class GameProductItem(
    val id: String?,
    val denomination: String?,
    val type: String?,
    val costPrice: Double?,
    val sellingPrice: Double?,
    val topupType: String?
)
