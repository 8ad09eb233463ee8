/*
 * Sends an in-app payment request in the background: the enqueued Intent carries a JSON
 * PaymentInAppRequest and a token, and onHandleWork decodes it with the shared Gson and passes
 * both to WebServiceController.paymentInApp, returning early when the JSON extra is absent.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class PaymentInAppService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val token = intent.getStringExtra("key_jwt_token")
        // Malformed JSON makes Gson throw here, so the payment call is never reached.
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            PaymentInAppRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().paymentInApp(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.IN_APP_PAYMENT

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // A null context or intent throws NullPointerException at the !! before anything is
            // enqueued.
            enqueueWork(ctxt!!, PaymentInAppService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
