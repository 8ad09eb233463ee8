/*
 * Groups a shortcut subtype, a biller id, a display name, an image and an amount tagged with its
 * currency; none may be null.
 */
package com.lorsatra.app.android.api.data.game

data class GameSaveTemplate(
    val shortcutSubType: String,
    val externalBillerId: String,
    val id: String,
    val displayName: String,
    val image: String,
    val currency: String,
    val amount: Double
)
