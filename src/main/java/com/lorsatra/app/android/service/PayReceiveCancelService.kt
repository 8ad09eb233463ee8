/*
 * Sends a receiver cancel request in the background: the enqueued Intent carries a JSON
 * ReceiverCancelRequest and a token, and onHandleWork decodes it with the shared Gson and passes
 * both to WebServiceController.receiverCancel, returning early when the JSON extra is absent.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.receive.ReceiverCancelRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class PayReceiveCancelService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val token = intent.getStringExtra("key_jwt_token")
        // Gson throws on malformed JSON, ending the job before any network call.
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            ReceiverCancelRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().receiverCancel(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.RECEIVER_CANCEL

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // A null context or intent fails at !! with NullPointerException instead of being
            // enqueued.
            enqueueWork(ctxt!!, PayReceiveCancelService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
