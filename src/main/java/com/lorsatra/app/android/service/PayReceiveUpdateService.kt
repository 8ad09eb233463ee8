/*
 * Sends a payment receiver update in the background: the enqueued Intent carries a JSON
 * PaymentReceiverRequest and a token, and onHandleWork decodes it with the shared Gson and passes
 * both to WebServiceController.payReceiver, returning early when the JSON extra is absent.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.qr.PaymentReceiverRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class PayReceiveUpdateService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        // A missing token extra yields null, which is forwarded unchanged.
        val token = intent.getStringExtra("key_jwt_token")
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            PaymentReceiverRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().payReceiver(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.RECEIVER_UPDATE

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // Enqueues under ServiceJobId.RECEIVER_UPDATE; a null argument fails at !! first.
            enqueueWork(ctxt!!, PayReceiveUpdateService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
