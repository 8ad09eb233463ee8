/*
 * Adds an optional CardGenerateCVCData payload to the fields of GlobalResponse.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class CardGenerateCVCDataResponse(val data: CardGenerateCVCData? = null): GlobalResponse()
