/*
 * Removes a like from a deal in the background: the enqueued Intent carries a JSON
 * DealLikeRequest, the same type LikeAddService sends, plus a token, and onHandleWork decodes it
 * with the shared Gson and passes both to WebServiceController.unLikeToADeal.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.deal.DealLikeRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class UnLikeAddService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj")
        val token = intent.getStringExtra("key_jwt_token")

        // A missing JSON extra skips the block, so the job finishes without a call; the token may
        // still be null inside.
        if (requestStr != null) {
            val request = GsonProvider.getShared().fromJson(
                requestStr,
                DealLikeRequest::class.java
            )

            val apiService = ApiClient.get().apiService
            WebServiceController.get().unLikeToADeal(apiService, token, request)
        }
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.DEAL_UN_LIKE

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // Enqueues under ServiceJobId.DEAL_UN_LIKE; a null context or intent fails at !! with
            // NullPointerException.
            enqueueWork(ctxt!!, UnLikeAddService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
