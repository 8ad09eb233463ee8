/*
 * Retrofit interface for the authentication server. It covers authentication, requesting a link
 * account key, unlinking the app and changing credentials. Every call is a suspend POST whose
 * result arrives wrapped in AuthServerResponse.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.v3.module.setting.model.request.AuthServerAuthenticationRequest
import com.lorsatra.app.android.v3.module.setting.model.request.BakongLinkAccountKeyRequest
import com.lorsatra.app.android.v3.module.setting.model.request.ChangePinRequest
import com.lorsatra.app.android.v3.module.setting.model.request.UnlinkAccountRequest
import com.lorsatra.app.android.v3.module.setting.model.response.AuthServerAuthenticationResponse
import com.lorsatra.app.android.v3.module.setting.model.response.AuthServerResponse
import com.lorsatra.app.android.v3.module.setting.model.response.BakongLinkAccountKeyResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthServerService {

    // Authentications
    @POST("authentication")
    suspend fun authenticate(
        @Body body: AuthServerAuthenticationRequest
    ): AuthServerResponse<AuthServerAuthenticationResponse>

    @POST("auth/register")
    suspend fun requestBakongLinkAccountKey(
        @Body body: BakongLinkAccountKeyRequest
    ): AuthServerResponse<BakongLinkAccountKeyResponse>

    /**
     * A Void payload type means the response holds only the envelope, with no typed data inside.
     */
    @POST("unlink/app")
    suspend fun unlinkAccount(@Body body: UnlinkAccountRequest): AuthServerResponse<Void>

    /**
     * This method shares the name unlinkAccount with the one above, and Kotlin picks between them
     * by parameter type, so passing a ChangePinRequest posts to credential/change.
     */
    @POST("credential/change")
    suspend fun unlinkAccount(@Body body: ChangePinRequest): AuthServerResponse<Void>

}
