/*
 * Reports a pink pack accept result in the background: the enqueued Intent carries a JSON
 * PacketAcceptResultRequest and a token, and onHandleWork decodes it with the shared Gson and
 * passes both to WebServiceController.pinkPackAcceptResult.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.PacketAcceptResultRequest
import com.lorsatra.app.android.common.GsonProvider

class PinkPackAcceptResult : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj")
        val token = intent.getStringExtra("key_jwt_token")

        // A missing JSON extra skips this whole block, so the job ends without any network call.
        if (requestStr != null) {
            val request = GsonProvider.getShared().fromJson(
                requestStr,
                PacketAcceptResultRequest::class.java
            )

            val apiService = ApiClient.get().apiService
            WebServiceController.get().pinkPackAcceptResult(apiService, token, request)
        }
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.PINK_PACK_ACCEPT

        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // With no @JvmStatic, Java callers reach this through PinkPackAcceptResult.Companion;
            // a null context or intent fails at !! with NullPointerException.
            enqueueWork(ctxt!!, PinkPackAcceptResult::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
