/*
 * Wraps one userPin string that is non-null and has no default, so every caller must supply it.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class PinVerificationData(

    var userPin: String
)
