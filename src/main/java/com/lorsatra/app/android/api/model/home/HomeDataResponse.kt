/*
 * Extends DefaultResponse with an Android version and operator status, both nullable and so
 * possibly absent, plus a non-nullable eKYC flag.
 */
package com.lorsatra.app.android.api.model.home

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.api.data.response.OperatorStatus
import com.lorsatra.app.android.api.model.forceUpgrade.AndroidCurrentVersion

data class HomeDataResponse(
    val androidVersion: AndroidCurrentVersion?,
    val operatorStatus: OperatorStatus?,
    val forceEkyc: Boolean
) : DefaultResponse()
