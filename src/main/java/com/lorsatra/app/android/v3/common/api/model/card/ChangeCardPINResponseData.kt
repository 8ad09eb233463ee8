/*
 * Extends GlobalResponse with a nullable string data field that has no default, so every
 * construction must pass it.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class ChangeCardPINResponseData(val data:String?) : GlobalResponse()
