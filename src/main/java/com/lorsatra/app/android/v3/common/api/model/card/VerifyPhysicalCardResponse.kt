/*
 * Adds a nullable VerifyPhysicalCard payload, defaulting to null, to the fields inherited from
 * GlobalResponse.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class VerifyPhysicalCardResponse(
    val data: VerifyPhysicalCard? = null,
) : GlobalResponse()
