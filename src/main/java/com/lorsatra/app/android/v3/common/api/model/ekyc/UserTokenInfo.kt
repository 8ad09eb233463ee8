/*
 * Pairs a token with a userId; only the token is var, so it can be replaced after construction.
 */
package com.lorsatra.app.android.v3.common.api.model.ekyc

data class UserTokenInfo(
    var token: String? = null,
    val userId: String? = null
)
