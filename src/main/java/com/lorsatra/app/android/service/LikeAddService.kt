/*
 * Likes a deal in the background: the enqueued Intent carries a JSON DealLikeRequest and a token,
 * and onHandleWork decodes it with the shared Gson and passes both to
 * WebServiceController.likeToADeal; without the JSON extra no call is made.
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

class LikeAddService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        // The token is read but not checked; a null value is passed on unchanged.
        val token = intent.getStringExtra("key_jwt_token")
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            DealLikeRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().likeToADeal(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.DEAL_LIKE

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // Enqueues under ServiceJobId.DEAL_LIKE; a null argument fails at !! first.
            enqueueWork(ctxt!!, LikeAddService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
