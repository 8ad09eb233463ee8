/*
 * Request body with a CVV type, card number and user PIN, each optional and defaulting to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class CVVRequest(
    val cvvType:String? = null,
    val cardNumber: String? = null,
    val userPin: String? = null
)
