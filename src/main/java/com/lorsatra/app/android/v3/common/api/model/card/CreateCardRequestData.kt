/*
 * Gathers encrypted PIN, card name, background id, user PIN and card type for card creation, all
 * nullable with null defaults.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CreateCardRequestData(
    val encryptedPin: String? = null,
    val cardName: String? = null,
    val cardBackgroundId : Int? = null,
    val userPin : String? = null,
    val cardType : String? = null
)
