/*
 * Runs a dashboard data request off the main thread: a caller puts a JSON-encoded
 * DashboardDataRequest and a JWT into an Intent, enqueueWork queues it under the DASHBOARD_DATA
 * job id, and onHandleWork parses it with Gson and passes it, with this service, to
 * WebServiceController.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.me.DashboardDataRequest
import com.lorsatra.app.android.common.GsonProvider

class DashboardDataService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        // Work whose Intent lacks the request extra is dropped silently; a missing token extra is
        // passed on as null.
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val jwtToken = intent.getStringExtra("key_jwt_token")
        val request = GsonProvider.shared.fromJson(requestStr, DashboardDataRequest::class.java)
        WebServiceController.get().dashboardData(ApiClient.get().apiService, jwtToken, request, this)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.DASHBOARD_DATA

        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            enqueueWork(
                ctxt!!,
                DashboardDataService::class.java,
                UNIQUE_JOB_ID,
                intent!!
            )
        }
    }
}
