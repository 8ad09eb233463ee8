/*
 * Declares one POST, "customer/get/system/config", sending GetSystemConfigRequest bare and parsing
 * the reply into GetSystemConfigResponse.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.me.GetSystemConfigRequest
import com.lorsatra.app.android.api.model.me.GetSystemConfigResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SystemConfigService {

    @POST("customer/get/system/config")
    suspend fun systemConfigs(@Body request: GetSystemConfigRequest): GetSystemConfigResponse
}
