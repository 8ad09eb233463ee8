/*
 * Runs a wallet refresh as queued background work: callers enqueue an Intent holding a JSON wallet
 * list request and a token, and onHandleWork decodes the request and hands it, the token and the
 * service itself to payableWallet.
 */
package com.lorsatra.app.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.GsonProvider

class WalletUpdateService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        // A missing request ends the work item silently, while the token may be null and is passed
        // on as is.
        val objDataString = intent.getStringExtra("int_data_obj") ?: return
        val authenticationToken = intent.getStringExtra("key_jwt_token")
        val walletListRequest = GsonProvider.getShared().fromJson(
            objDataString,
            WalletListRequest::class.java
        )

        val apiService = ApiClient.get().apiService
        WebServiceController.get().payableWallet(
            apiService,
            authenticationToken,
            walletListRequest,
            this
        )
    }

    companion object {
        private const val UNIQUE_JOB_ID = ServiceJobId.BALANCE_UPDATE

        @JvmStatic
        fun enqueueWork(ctxt: Context?, intent: Intent?) {
            // Both arguments must be non-null, because the !! turns a null into a
            // NullPointerException.
            enqueueWork(ctxt!!, WalletUpdateService::class.java, UNIQUE_JOB_ID, intent!!)
        }
    }
}
