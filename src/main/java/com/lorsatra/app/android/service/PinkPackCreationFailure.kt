/*
 * Sends a pink pack creation completion request in the background: the enqueued Intent carries a
 * JSON PinkPacketCreationCompleteRequest and a token, and onHandleWork decodes it with the shared
 * Gson and passes both to WebServiceController.pinkPackCreateComp, returning early when the JSON
 * extra is absent.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class PinkPackCreationFailure : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val token = intent.getStringExtra("key_jwt_token")
        // Gson throws on malformed JSON, ending the job before the request is sent.
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            PinkPacketCreationCompleteRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().pinkPackCreateComp(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.PINK_PACK_FAILURE

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // Enqueues under ServiceJobId.PINK_PACK_FAILURE; a null context or intent fails at !!
            // with NullPointerException.
            enqueueWork(ctxt!!, PinkPackCreationFailure::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
