/*
 * Cancels a loyalty reference in the background: a caller puts a JSON
 * UpdateLoyaltyReferenceRequest and a token into an Intent and enqueues it, and onHandleWork later
 * decodes the JSON with the shared Gson and passes request and token to
 * WebServiceController.cancleLoyRef. An Intent without the JSON extra is dropped with no call.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.loyalty.UpdateLoyaltyReferenceRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class CancelLoyaltyRefService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        // A missing token extra gives null, which is forwarded as is.
        val token = intent.getStringExtra("key_jwt_token")
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            UpdateLoyaltyReferenceRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().cancleLoyRef(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = 1337

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // The !! operators throw NullPointerException if either argument is null, so nothing
            // is enqueued.
            enqueueWork(ctxt!!, CancelLoyaltyRefService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
