/*
 * Adds or removes a favourite in the background: the enqueued Intent holds a JSON
 * FavoritesAddRequest, a token and an isShortcut flag, and onHandleWork decodes the request with
 * the shared Gson and sends it to one of two WebServiceController calls chosen by the flag.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.common.GsonProvider
import kotlin.jvm.JvmStatic

class FavouriteAddService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val requestStr = intent.getStringExtra("int_data_obj") ?: return
        val token = intent.getStringExtra("key_jwt_token")
        val request = GsonProvider.getShared().fromJson(
            requestStr,
            FavoritesAddRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        // The flag defaults to false when absent; true routes the request to removeToFavorite,
        // false to addFavorites, with the same decoded body either way.
        val isShortcut = intent.getBooleanExtra("isShortcut", false)
        if (isShortcut)
            WebServiceController.get().removeToFavorite(apiService, token, request)
        else
            WebServiceController.get().addFavorites(apiService, token, request)
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.SAVE_FAVORITE

        /**
         * Convenience method for enqueuing work in to this service.
         */
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent?) {
            enqueueWork(context, FavouriteAddService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
