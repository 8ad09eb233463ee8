/*
 * Extends GlobalResponse with an optional ChangeCardStatusData payload that defaults to null.
 */
package com.lorsatra.app.android.v3.common.api.model.card

import com.lorsatra.app.android.api.model.GlobalResponse

data class ChangeCardStatusResponseData(val data: ChangeCardStatusData?= null) : GlobalResponse()
