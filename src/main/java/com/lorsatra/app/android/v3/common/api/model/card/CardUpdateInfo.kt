/*
 * Carries a card's display name and background id, both nullable and null by default.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CardUpdateInfo(
    val cardName: String? = null,
    val backgroundId :Int?=null,
)
