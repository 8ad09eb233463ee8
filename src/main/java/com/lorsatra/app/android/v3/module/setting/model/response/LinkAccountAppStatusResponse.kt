/*
 * Puts the customer link-account status into the shared DefaultResponse shape; the field is null
 * when absent.
 */
package com.lorsatra.app.android.v3.module.setting.model.response

import com.lorsatra.app.android.api.data.response.DefaultResponse
import com.lorsatra.app.android.v3.module.setting.model.LinkAccountStatus

data class LinkAccountAppStatusResponse(
    val customerLinkAccount : LinkAccountStatus? = null
) : DefaultResponse()
