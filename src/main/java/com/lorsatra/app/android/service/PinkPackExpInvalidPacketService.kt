/*
 * Asks the server to expire invalid pink packets from a background job: enqueueWork queues the
 * Intent under the EXP_INVALID_PINK_PACKS job id, and onHandleWork reads the JSON request and the
 * JWT extras, parses the request with Gson and hands both to expireInvalidPackets.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.ExpireInvalidPacketsRequest
import com.lorsatra.app.android.common.GsonProvider

class PinkPackExpInvalidPacketService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val jwtToken = intent.getStringExtra("key_jwt_token")
        val request = GsonProvider.shared.fromJson(requestStr, ExpireInvalidPacketsRequest::class.java)
        WebServiceController.get().expireInvalidPackets(ApiClient.get().apiService, jwtToken, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.EXP_INVALID_PINK_PACKS

        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // Both arguments are forced non-null, so a null context or intent throws
            // NullPointerException before anything is queued.
            enqueueWork(
                ctxt!!,
                PinkPackExpInvalidPacketService::class.java,
                UNIQUE_JOB_ID,
                intent!!
            )
        }
    }
}
