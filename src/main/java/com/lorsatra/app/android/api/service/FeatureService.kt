/*
 * Retrofit endpoint that posts a DashboardDataRequest as the JSON body to dashboard/data and
 * suspends until a DashboardDataResponse is parsed.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.me.DashboardDataRequest
import com.lorsatra.app.android.api.model.me.DashboardDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FeatureService {
    @POST("dashboard/data")
    suspend fun features(@Body request: DashboardDataRequest): DashboardDataResponse
}
