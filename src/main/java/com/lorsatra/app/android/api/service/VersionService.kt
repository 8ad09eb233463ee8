/*
 * Retrofit endpoint that posts to version/check/ and suspends for an AppVersionCheckResponse.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.forceUpgrade.AppVersionCheckRequest
import com.lorsatra.app.android.api.model.forceUpgrade.AppVersionCheckResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VersionService {
    @POST("version/check/")
    suspend fun versionCheck(
        @Body request: AppVersionCheckRequest = AppVersionCheckRequest.create()
    ): AppVersionCheckResponse
}
