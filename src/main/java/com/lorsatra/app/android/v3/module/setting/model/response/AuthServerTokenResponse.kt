/*
 * Puts an optional AuthServerToken into the shared DefaultResponse shape; token is null when
 * absent.
 */
package com.lorsatra.app.android.v3.module.setting.model.response

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.v3.module.setting.model.AuthServerToken

data class AuthServerTokenResponse(
    val token : AuthServerToken? = null,
) : DefaultResponse()
