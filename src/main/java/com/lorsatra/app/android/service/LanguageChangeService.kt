/*
 * Sends a profile edit in the background: the enqueued Intent carries a JSON EditProfileRequest
 * and a token, and onHandleWork decodes the JSON with the shared Gson and hands both to
 * WebServiceController.edithProfile, doing nothing if the JSON extra is missing.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.account.EditProfileRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class LanguageChangeService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val token = intent.getStringExtra("key_jwt_token")
        // Malformed JSON makes Gson throw here, so no request is sent.
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            EditProfileRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().edithProfile(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.LANG_CHANGE

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // A null context or intent throws NullPointerException at the !! before anything is
            // enqueued.
            enqueueWork(ctxt!!, LanguageChangeService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
