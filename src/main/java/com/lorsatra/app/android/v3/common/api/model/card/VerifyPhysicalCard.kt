/*
 * Payload of VerifyPhysicalCardResponse with a nullable requiredKyc flag, so callers must handle
 * null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

data class VerifyPhysicalCard(
    var requiredKyc: Boolean?
)
