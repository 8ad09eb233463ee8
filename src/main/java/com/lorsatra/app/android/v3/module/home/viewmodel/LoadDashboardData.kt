/*
 * Refreshes the home dashboard using a version check. It sends the customer id with the cached
 * version, or 0 when nothing is cached. A matching version counts as up to date, while newer data
 * is cached and returned. The outcome is written to the shared Ref holder and then posted through
 * postDashboardData on the main dispatcher.
 */
package com.lorsatra.app.android.v3.module.home.viewmodel

import android.content.Context
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.model.home.HomeDashboardRequest
import com.lorsatra.app.android.api.model.home.HomeDashboardResponse
import com.lorsatra.app.android.common.HomeDashboardUtils
import com.lorsatra.app.android.common.TokenUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the home dashboard data, using the cached version number to decide between
 * "success with new data" and "success without data" (up-to-date), then posts the result.
 */
internal suspend fun loadDashboardData(
    apiData: Ref.ObjectRef<ApiData<HomeDashboardResponse>>,
    data: HomeDashboardResponse?,
    homeViewModel: HomeViewModel,
    context: Context
) {
    homeViewModel.apply {
        // Use version 0 when there is no cached dashboard
        val currentVersion = data?.currentVersion ?: 0
        apiData.element = try {
            val request = DefaultRequestBody(
                HomeDashboardRequest(customerId = TokenUtils.getCustomerId(), currentVersion = currentVersion)
            )
            val response = userService.dashboardData(request)
            // The status check ignores case, so "SUCCESS" also passes; any other status, or a
            // missing response body, yields an error with the server message, which may be null.
            if ("success".equals(response.response?.status, true)) {
                // For example, cached version 5 and server version 5 give success(null), so
                // observers keep the cached dashboard; server version 6 is stored and returned.
                if (response.response?.currentVersion == currentVersion) {
                    ApiData.success(null)
                } else {
                    HomeDashboardUtils.storeCache(context, response.response!!)
                    ApiData.success(response.response)
                }
            } else {
                ApiData.error(response.response?.message)
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an error carrying its message, which can be null.
            ApiData.error(e.message)
        }
        withContext(Dispatchers.Main.immediate) {
            postDashboardData(this@apply, apiData)
        }
    }
}
